package gen;

import java.io.File;

/** The UI's data and art: frames, forms, pictures and the images of start-up, menus and selection screens. */
class UiGen {

	static void write(File assets) throws Exception {
	}
}
