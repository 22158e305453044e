// Shortened name of osmdroid's MapTileIndex (a tile's packed index): d = getX, e = getY.
package Y8;

import org.osmdroid.util.MapTileIndex;

public final class k {
    private k() {
    }

    public static int d(long index) {
        return MapTileIndex.getX(index);
    }

    public static int e(long index) {
        return MapTileIndex.getY(index);
    }
}
