// Shortened name of osmdroid's OnlineTileSourceBase (an online map tile source): d(long) = getTileURLString, a() =
// getBaseUrl, field d = the image file ending (mImageFilenameEnding); the constructor's last int is R8's leftover and unused.
package W8;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;

public abstract class e_2 extends OnlineTileSourceBase {
    protected final String d;

    public e_2(String name, int minZoom, int maxZoom, int tileSize, String extension, String[] baseUrls, int unused) {
        super(name, minZoom, maxZoom, tileSize, extension, baseUrls);
        this.d = extension;
    }

    public abstract String d(long index);

    @Override
    public String getTileURLString(long index) {
        return d(index);
    }

    public String a() {
        return getBaseUrl();
    }
}
