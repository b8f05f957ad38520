/*
 * Static helpers that build new AWT images from pixel arrays. Each method grabs source pixels as
 * packed ARGB ints, edits or copies them into a destination array, and exposes that array through
 * an animated MemoryImageSource, calling newPixels once the array is complete. The working arrays,
 * the source and the result image are shared static fields that every call replaces, so calls must
 * not run at the same time. resizeImage builds a tiled image and then hands it to CutImage, which
 * overwrites those fields.
 */
package images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageFactory{
    
    /**
     * newImg is also the array that drawPixel blends into.
     */
    private static PixelGrabber grabber;
    private static MemoryImageSource mis; 
    private static Image newImage;
    private static int[] newImg, originalImg;
    /**
     * cornerWidth and cornerHeight must not exceed width and height, or the corner indices leave
     * the array.
     */
    public static Image RoundCorners(Image img,int x, int y, int width, int height, int cornerWidth, int cornerHeight){
        originalImg = new int[width*height];
        newImg = new int[width*height];
        grabber = new PixelGrabber(img,x,y,width,height,originalImg,0,width);
        try
        {
            grabber.grabPixels();
            // The source wraps newImg itself, and setAnimated lets the later newPixels call push
            // the edited array to the image.
            mis = new MemoryImageSource(width,height,newImg,0,width);
            mis.setAnimated(true);
            newImage = Toolkit.getDefaultToolkit().createImage(mis);
            // Fill newImg with the pixel from the current image
            System.arraycopy(originalImg,0,newImg,0,originalImg.length);
            for(int iHeight = 0; iHeight<cornerHeight;iHeight++){
                for(int iWidth = 0;iWidth<cornerWidth;iWidth++){
                    // Pixel centre relative to the centre of the quarter ellipse
                    double dx = (cornerWidth-iWidth-0.5)/cornerWidth, dy = (cornerHeight-iHeight-0.5)/cornerHeight;
                    if(dx*dx+dy*dy > 1){       // Outside: transparent in all four corners
                        // These are the mirrored positions in the top-left, top-right, bottom-left
                        // and bottom-right corners, in row-major order with rows of width pixels.
                        int[] corners = {iHeight*width+iWidth, iHeight*width+width-1-iWidth,
                            (height-1-iHeight)*width+iWidth, (height-1-iHeight)*width+width-1-iWidth};
                        for(int pos : corners){
                            Color c = new Color(newImg[pos],true);
                            // Only alpha is set to zero; the color channels are kept.
                            newImg[pos] = new Color(c.getRed(),c.getGreen(),c.getBlue(),0).getRGB();
                        }
                    }
                }
            }
            mis.newPixels();
            return newImage;
        } catch (InterruptedException ex)
        {
            ex.printStackTrace();
            // The interrupt flag is restored and null is returned, so callers must handle null.
            Thread.currentThread().interrupt();
        }
        
            return null;
    }
    /**
     * The result covers both images. With width1=100, x=80 and width2=50 it is 130 wide, and areas
     * that neither image covers stay zero, which is fully transparent.
     */
    public static Image Overlay(Image image1, Image image2, int x, int y, int width1, int height1, int width2, int height2, int alpha1, int alpha2){
        Dimension endDim = new Dimension((x+width2 > width1) ? x+width2 : width1, (y+height2 > height1) ? y+height2 : height1);
        originalImg = new int[width1*height1];
        newImg = new int[endDim.width*endDim.height];
        int[] overlayImg = new int[width2*height2];
        grabber = new PixelGrabber(image1,0,0,width1,height1,originalImg,0,width1);
        try
        {
            grabber.grabPixels();
            grabPixels(image2,overlayImg,0,0,width2,height2);
            mis = new MemoryImageSource(endDim.width,endDim.height,newImg,0,endDim.width);
            mis.setAnimated(true);
            newImage = Toolkit.getDefaultToolkit().createImage(mis);
            // image1 is blended at alpha1 onto the empty canvas first, then image2 at alpha2 at
            // offset (x,y), so image2 ends up on top.
            for(int i = 0;i<height1;i++) for(int j = 0;j<width1;j++) drawPixel(i*endDim.width+j, originalImg[i*width1+j], alpha1);
            for(int i = 0;i<height2;i++) for(int j = 0;j<width2;j++) drawPixel((y+i)*endDim.width+x+j, overlayImg[i*width2+j], alpha2);
            mis.newPixels();
            return newImage;
        } catch (InterruptedException ex)
        {
            ex.printStackTrace();
            Thread.currentThread().interrupt();
        }
            return null;
    }
    
    /** Draws the pixel rgb at the alpha (0-255) over newImg[pos] */
    protected static void drawPixel(int pos, int rgb, int alpha){
        Color src = new Color(rgb,true), dst = new Color(newImg[pos],true);
        // Source-over blending: the source's alpha is scaled by alpha/255, and the destination
        // contributes what remains. Opaque red at alpha 128 over opaque blue gives srcA≈0.502,
        // dstA≈0.498 and outA=1, which yields red 128, blue 127 and alpha 255.
        float srcA = src.getAlpha()*alpha/(255f*255f), dstA = dst.getAlpha()/255f*(1-srcA), outA = srcA+dstA;
        // If both pixels are fully transparent, the pixel stays as it is, which avoids dividing by
        // zero.
        if(outA == 0) return;
        newImg[pos] = new Color(Math.round((src.getRed()*srcA+dst.getRed()*dstA)/outA), Math.round((src.getGreen()*srcA+dst.getGreen()*dstA)/outA),
                Math.round((src.getBlue()*srcA+dst.getBlue()*dstA)/outA), Math.round(outA*255)).getRGB();
    }
    
    /**
     * array must hold at least w*h ints, with rows w long; an interrupt is only logged.
     */
    protected static void grabPixels(Image img,int[] array, int x, int y, int w, int h){
        PixelGrabber grabber = new PixelGrabber(img,x,y,w,h,array,0,w);
        try
        {
            grabber.grabPixels();
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ImageFactory.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public static Image CutImage(ImageIcon icon, Rectangle rect) throws ArrayIndexOutOfBoundsException{
        return CutImage(icon.getImage(),rect);
    }  
    public static Image CutImage(ImageIcon icon, int x, int y, int width, int height) throws ArrayIndexOutOfBoundsException{
        return CutImage(icon.getImage(),x,y,width,height);
    }
    public static Image CutImage(Image image, Rectangle rectangle) throws ArrayIndexOutOfBoundsException{
        return CutImage(image, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }
    public static Image CutImage(Image image, int x, int y, int width, int height) throws ArrayIndexOutOfBoundsException
    {
        // An ImageIcon waits for the image to load, so its width and height are known below.
        ImageIcon img=new ImageIcon(image);
        // A region running past the right or bottom edge throws; in a 100-wide image, x=60 with
        // width=50 reaches 110.
        if(x+width>img.getIconWidth()||y+height>img.getIconHeight()||width>img.getIconWidth()||height>img.getIconHeight())
            throw new ArrayIndexOutOfBoundsException("Image Size does not match.");
        originalImg = new int[img.getIconWidth()*img.getIconHeight()];
        newImg = new int[width*height];
        grabPixels(img.getImage(),originalImg,0,0,img.getIconWidth(),img.getIconHeight());
        mis = new MemoryImageSource(width,height,newImg,0,width);
        mis.setAnimated(true);
        newImage = Toolkit.getDefaultToolkit().createImage(mis);
        // Source row y+i starts at (y+i)*iconWidth+x, and it is copied to row i of the cut.
        for(int i = 0;i<height;i++) System.arraycopy(originalImg, (y+i)*img.getIconWidth()+x, newImg, i*width, width);
        mis.newPixels();
        return newImage;
    }
    /**
     * Does not scale: it tiles the source until width x height is covered, then cuts out the
     * top-left part. A 64x64 source with a 1000x1000 target gives 16x16 tiles, a 1024x1024 tiled
     * image, then a 1000x1000 cut.
     */
    public static Image resizeImage(Image imageTex,int width,int height){
        ImageIcon img=new ImageIcon(imageTex);
        originalImg = new int[img.getIconWidth()*img.getIconHeight()];
        newImg = new int[width*height];
        
        int widthMult,heightMult;
        int tmpWidth, tmpHeight;
        
        widthMult = (int) Math.ceil((float)width / img.getIconWidth());
        heightMult = (int) Math.ceil((float)height / img.getIconHeight());
        tmpWidth = widthMult * img.getIconWidth();
        tmpHeight = heightMult * img.getIconHeight();
        
        int[] newImgTmp = new int[tmpWidth * tmpHeight];
        
        grabPixels(img.getImage(),originalImg,0,0,img.getIconWidth(),img.getIconHeight());
        mis = new MemoryImageSource(tmpWidth,tmpHeight,newImgTmp,0,tmpWidth);
        mis.setAnimated(true);
        newImage = Toolkit.getDefaultToolkit().createImage(mis);
        for(int heightI = 0 ; heightI<heightMult;heightI++){
            for(int widthI = 0; widthI<widthMult; widthI++){
                // The destination offset skips heightI full tile rows
                // (heightI*tmpWidth*iconHeight), moves widthI tiles across, then moves down i rows
                // of tmpWidth.
                for(int i = 0;i<img.getIconHeight();i++) System.arraycopy(originalImg, i*img.getIconWidth(), newImgTmp, heightI*tmpWidth*img.getIconHeight()+widthI*img.getIconWidth()+i*tmpWidth, img.getIconWidth());
            }
        }
        mis.newPixels();
        // The tiled image stays readable after CutImage replaces the shared fields, because its
        // source holds the local array newImgTmp.
        return CutImage(newImage, 0, 0, width, height);
    }
    
    /**
     * Demo that tiles TestTex.png from the working directory to 1000x1000 and writes the result as
     * TestTex_Resize.png.
     */
    public static void main(String[] args)
    {
        try
        {
            BufferedImage img = ImageIO.read(new File("TestTex.png"));
            Image img2 = ImageFactory.resizeImage(img, 1000, 1000);
            ImageObserver dummyObserver = new Label();
            // TYPE_INT_RGB has no alpha channel, so any transparent pixels are lost when drawn
            // here; the Label only serves as an ImageObserver.
            BufferedImage img2Buff = new BufferedImage(img2.getWidth(dummyObserver), img2.getHeight(dummyObserver),BufferedImage.TYPE_INT_RGB);
            img2Buff.getGraphics().drawImage(img2, 0, 0, dummyObserver);
            ImageIO.write(img2Buff, "png", new File("TestTex_Resize.png"));
        } catch (IOException ex)
        {
            Logger.getLogger(ImageFactory.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
