/*
 * Turns a packed long tile index into a path: zoom comes from the bits at 58 and above, two
 * numbers come from Y8.k.d and Y8.k.e, and the second is mirrored within the zoom's range before
 * the inherited a() and d wrap the result.
 */
package app.service;

public final class BitFieldIdFormat extends W8.e_2 {

    public final int variant;

    public BitFieldIdFormat(String name, int minZoom, int maxZoom, int tileSize, String extension, String[] baseUrls, int variant) {
        super(name, minZoom, maxZoom, tileSize, extension, baseUrls, 2);
        this.variant = variant;
    }

    // Builds a zoom/x/y path with the y index flipped
    @Override
    public final String d(long index) {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            default:
                int zoom = (int) (index >> 58);
                int tileX = Y8.k.d(index);
                int tileY = Y8.k.e(index);
                return a() + zoom + "/" + tileX + "/" + (((1 << zoom) - 1) - tileY) + this.d;
        }
        int zoom = (int) (index >> 58);
        int tileX = Y8.k.d(index);
        int tileY = Y8.k.e(index);
        // Example: zoom 3 gives 2^3 - 1 = 7, so a decoded value of 2 becomes 5.
        return a() + zoom + "/" + tileX + "/" + (((1 << zoom) - 1) - tileY) + this.d;
    }
}
