// Host gap, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class,
// which android-all for SDK 35 lacks, so WallpaperManager can't load without it. Empty on purpose.
package android.app.wallpaper;

/**
 * Only its name has to resolve; the tests here never create an instance.
 */
public final class WallpaperDescription {
}
