/*
 * Builds one home-screen hymn list as a bare RecyclerView. of() stores the list key in the
 * fragment's arguments, and onCreateView opens the shared database helper, reads the rows for that
 * key and wraps them in the adapter that matches it.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brinetix.FavoriteAdapter;
import app.brinetix.HymnAdapter;
import app.brinetix.TwiAdapter;

import database.HymnDatabaseHelper;

/**
 * A hymn list on the home screen: the COC hymns, or the CTW hymns or the favorites when made by
 * of("CTW") or of("favorite").
 */
public class BrinetixFragment extends Fragment {

    /**
     * The key lives in the arguments bundle, so it is restored when the system recreates the
     * fragment. Any key other than "CTW" or "favorite", null included, falls through to the COC
     * list.
     */
    public static BrinetixFragment of(String list) {
        BrinetixFragment fragment = new BrinetixFragment();
        Bundle args = new Bundle();
        args.putString("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        HymnDatabaseHelper dbHelper = HymnDatabaseHelper.getInstance(context);
        // Needed before the queries below, because they read the helper's database field directly
        // and that field is null until open() has run once.
        dbHelper.open();
        String list = getArguments() == null ? "COC" : getArguments().getString("list");
        if ("CTW".equals(list)) {
            recyclerView.setAdapter(new TwiAdapter(context, dbHelper.getHymns("CTW")));
        } else if ("favorite".equals(list)) {
            recyclerView.setAdapter(new FavoriteAdapter(context, dbHelper.getFavorites()));
        } else {
            recyclerView.setAdapter(new HymnAdapter(context, dbHelper.getHymns("COC")));
        }
        return recyclerView;
    }
}
