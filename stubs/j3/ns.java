// Stand-in for the mobile ads SDK (see README).
package j3;

/** Native ad options; the blank ad has nothing they change. */
public class ns {
    public ns(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
