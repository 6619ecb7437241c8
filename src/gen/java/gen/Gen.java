package gen;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Writes the game's placeholder data, art and sounds, run by the build before aapt:
 * OUT/assets/res/... (read as "/res/..." through DeviceManager), OUT/assets/... (read by UIRes by
 * bare name) and OUT/res/drawable/opN, bjN (sounds looked up by name).
 * Usage: java gen.Gen OUT
 */
public class Gen {

	/** op0..op13: sound effects (SoundPool); bj0..bj4: music (MediaPlayer). */
	static final int SOUND_COUNT = 14, MUSIC_COUNT = 5;

	public static void main(String[] args) throws Exception {
		File out = new File(args[0]);
		File drawable = new File(out, "res/drawable");
		drawable.mkdirs();
		for (int i = 0; i < SOUND_COUNT; i++) {
			wav(new File(drawable, "op" + i + ".wav"));
		}
		for (int i = 0; i < MUSIC_COUNT; i++) {
			wav(new File(drawable, "bj" + i + ".wav"));
		}
		File assets = new File(out, "assets");
		UiGen.write(assets);
		LevelGen.write(assets);
	}

	/** A tenth of a second of silence: 8 kHz, 8-bit, mono PCM. */
	static void wav(File f) throws IOException {
		int n = 800;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		b.write("RIFF".getBytes());
		le(b, 36 + n, 4);
		b.write("WAVEfmt ".getBytes());
		le(b, 16, 4);
		le(b, 1, 2);
		le(b, 1, 2);
		le(b, 8000, 4);
		le(b, 8000, 4);
		le(b, 1, 2);
		le(b, 8, 2);
		b.write("data".getBytes());
		le(b, n, 4);
		for (int i = 0; i < n; i++) {
			b.write(0x80);
		}
		write(f, b.toByteArray());
	}

	static void le(ByteArrayOutputStream b, int v, int bytes) {
		for (int i = 0; i < bytes; i++) {
			b.write(v >> (8 * i));
		}
	}

	static void write(File f, byte[] data) throws IOException {
		f.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(f)) {
			o.write(data);
		}
	}

	/** A big-endian stream to a new file, as the game's DataInputStream reads it. */
	static DataOutputStream open(File f) throws IOException {
		f.getParentFile().mkdirs();
		return new DataOutputStream(new FileOutputStream(f));
	}

	/** One solid rectangle of colour rgb, with word (may be null) centred in a readable colour. */
	static BufferedImage solid(int w, int h, int rgb, String word) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(rgb, true));
		g.fillRect(0, 0, w, h);
		if (word != null) {
			label(g, word, 0, 0, w, h, rgb);
		}
		g.dispose();
		return img;
	}

	/** Draws word centred in the box, black on light colours and white on dark ones. */
	static void label(Graphics2D g, String word, int x, int y, int w, int h, int rgb) {
		int lum = ((rgb >> 16 & 0xff) * 3 + (rgb >> 8 & 0xff) * 6 + (rgb & 0xff)) / 10;
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(lum > 128 ? Color.BLACK : Color.WHITE);
		int size = Math.max(8, Math.min(h * 2 / 3, 28));
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
		FontMetrics m = g.getFontMetrics();
		while (m.stringWidth(word) > w - 2 && size > 8) {
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, --size));
			m = g.getFontMetrics();
		}
		g.drawString(word, x + (w - m.stringWidth(word)) / 2, y + (h - m.getHeight()) / 2 + m.getAscent());
	}

	static byte[] pngBytes(BufferedImage img) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(img, "png", b);
		return b.toByteArray();
	}

	static void png(File f, BufferedImage img) throws IOException {
		write(f, pngBytes(img));
	}
}
