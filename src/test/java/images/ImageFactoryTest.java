/*
 * Tests ImageFactory's pixel operations on small filled ARGB images: rounded corners, overlaying
 * with alpha, cutting a region and tiling to a new size. Results are read back through
 * ImageFactory.grabPixels as packed ARGB ints, row by row, so pixel (x, y) sits at index y * width
 * + x.
 */
package images;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageFactoryTest {

    private static BufferedImage filled(int width, int height, Color color) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                img.setRGB(x, y, color.getRGB());
        return img;
    }

    private static int[] pixels(Image img, int width, int height) {
        int[] pixels = new int[width * height];
        ImageFactory.grabPixels(img, pixels, 0, 0, width, height);
        return pixels;
    }

    @Test
    public void roundCornersClearsAllFourCornersOutsideTheQuarterEllipse() {
        BufferedImage img = filled(50, 40, Color.RED);
        // Cuts the 40x30 region at (5, 5) out of the 50x40 image and rounds its corners with the 8
        // by 8 arguments; the result is read as 40x30.
        int[] p = pixels(ImageFactory.RoundCorners(img, 5, 5, 40, 30, 8, 8), 40, 30);
        // Points at each corner outside the quarter ellipse must have alpha 0. (2, 2), points 7
        // pixels along an edge and the middle stay fully red.
        int[][] transparent = {{0, 0}, {1, 1}, {3, 0}, {39, 0}, {38, 1}, {0, 29}, {39, 29}, {38, 28}};
        int[][] opaque = {{2, 2}, {7, 0}, {0, 7}, {37, 27}, {32, 29}, {20, 0}, {20, 15}};
        for (int[] xy : transparent)
            assertEquals(0, p[xy[1] * 40 + xy[0]] >>> 24);
        for (int[] xy : opaque)
            assertEquals(Color.RED.getRGB(), p[xy[1] * 40 + xy[0]]);
    }

    @Test
    public void overlayDrawsTheSecondPictureAtItsPlaceAndAlphaOverTheFirst() {
        // Places the 2x2 blue image at (1, 1) over the red one with alphas 255 and 128. In the 3x3
        // result, (0, 0) is red alone, (2, 0) is empty, (1, 1) is both and (2, 2) is blue alone.
        Image result = ImageFactory.Overlay(filled(2, 2, Color.RED), filled(2, 2, Color.BLUE), 1, 1, 2, 2, 2, 2, 255, 128);
        int[] p = pixels(result, 3, 3);
        assertEquals(Color.RED.getRGB(), p[0]);
        assertEquals(0, p[2] >>> 24);
        Color mixed = new Color(p[4], true);
        assertEquals(255, mixed.getAlpha());
        // Half-transparent blue over opaque red gives red of about 255 * (1 - 128/255) = 127 and
        // blue 128, with alpha staying 255; the tolerance of 1 covers rounding.
        assertEquals(127, mixed.getRed(), 1);
        assertEquals(128, mixed.getBlue(), 1);
        Color blue = new Color(p[8], true);
        // Where only the second picture lies, it keeps its own alpha of 128.
        assertEquals(128, blue.getAlpha());
        assertEquals(255, blue.getBlue());
    }

    @Test
    public void cutImageTakesTheRegionAndRefusesOneOutside() {
        BufferedImage img = filled(4, 3, Color.RED);
        img.setRGB(2, 1, Color.BLUE.getRGB());
        int[] p = pixels(ImageFactory.CutImage(img, 1, 1, 2, 2), 2, 2);
        // The 2x2 region at (1, 1) holds the blue pixel from (2, 1) as its second entry.
        assertArrayEquals(new int[] {Color.RED.getRGB(), Color.BLUE.getRGB(), Color.RED.getRGB(), Color.RED.getRGB()}, p);
        // x 3 plus width 2 reaches past the image width of 4.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ImageFactory.CutImage(img, 3, 0, 2, 2));
    }

    @Test
    public void resizeImageTilesThePicture() {
        BufferedImage img = filled(2, 2, Color.RED);
        img.setRGB(1, 1, Color.BLUE.getRGB());
        // Growing 2x2 to 5x3 repeats the picture instead of scaling it, so blue shows wherever
        // both x and y are odd.
        int[] p = pixels(ImageFactory.resizeImage(img, 5, 3), 5, 3);
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 5; x++)
                assertEquals(x % 2 == 1 && y % 2 == 1 ? Color.BLUE.getRGB() : Color.RED.getRGB(), p[y * 5 + x]);
    }
}
