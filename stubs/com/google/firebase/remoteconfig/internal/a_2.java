// Stand-in for the remote config SDK (see README).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import n5.ConfigCache;

/** The fetcher: fetches on executor c into the fetched store e; g keeps its settings. */
public class a_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;
    public final Executor c;
    public final ConfigCache e;
    public final Metadata g;

    public a_2(Executor executor, ConfigCache fetched, SharedPreferences metadata) {
        c = executor;
        e = fetched;
        g = new Metadata(metadata);
    }

    public static class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
