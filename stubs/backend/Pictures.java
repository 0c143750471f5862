/* Stand-in for the app's backend: draws the login captcha and the pictures of the seeded records. */
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * PNG images drawn with java.awt (the server runs headless). The seeded records name pictures
 * such as "img/banner/公车管理.png"; the server draws each from the words in its name, so every
 * picture a screen loads exists without binary files in the seed.
 */
final class Pictures {

    private Pictures() {
    }

    /** The captcha: the four characters, each turned a little, over noise lines. */
    static byte[] captcha(String text, long seed) throws IOException {
        Random random = new Random(seed);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(238, 242, 248));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.setStroke(new BasicStroke(1.2f));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            AffineTransform keep = g.getTransform();
            int x = 10 + i * 26;
            g.rotate((random.nextDouble() - 0.5) * 0.5, x + 10, 22);
            g.setColor(new Color(20 + random.nextInt(100), 40 + random.nextInt(90), 90 + random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), x, 32);
            g.setTransform(keep);
        }
        g.dispose();
        return png(img);
    }

    /** A picture for a seeded record: its label on a colour taken from the label. */
    static byte[] label(String label) throws IOException {
        BufferedImage img = new BufferedImage(480, 270, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int h = label.hashCode();
        g.setColor(new Color(60 + (h & 0x7f), 90 + ((h >> 8) & 0x5f), 140 + ((h >> 16) & 0x6f)));
        g.fillRect(0, 0, 480, 270);
        g.setColor(new Color(255, 255, 255, 200));
        g.fillRoundRect(140, 70, 200, 70, 30, 30);
        g.fillOval(165, 125, 44, 44);
        g.fillOval(271, 125, 44, 44);
        // Characters the machine has no font for (Chinese on a bare server) are left out.
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, 36);
        StringBuilder shown = new StringBuilder();
        for (char ch : label.toCharArray()) {
            if (font.canDisplay(ch)) {
                shown.append(ch);
            }
        }
        g.setColor(Color.WHITE);
        g.setFont(font);
        int width = g.getFontMetrics().stringWidth(shown.toString());
        g.drawString(shown.toString(), Math.max(10, (480 - width) / 2), 230);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
