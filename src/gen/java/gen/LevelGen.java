package gen;

import java.io.File;

/** Animations, scenes, strings, game tables and level images. */
class LevelGen {

	static void write(File assets) throws Exception {
	}
}
