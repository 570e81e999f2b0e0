// Stands in for the B4A runtime: the File keyword (folders as strings; DirAssets reads the app's assets).
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String Combine(String dir, String name) {
		return new java.io.File(dir, name).toString();
	}

	private static InputStream openAsset(String name) throws IOException {
		return BA.applicationContext.getAssets().open(name);
	}

	public static boolean Exists(String dir, String name) {
		if (ASSETS.equals(dir)) {
			try {
				openAsset(name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, name).exists();
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		if (ASSETS.equals(dir))
			w.setObject(openAsset(name));
		else
			w.setObject(new FileInputStream(new java.io.File(dir, name)));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws FileNotFoundException {
		if (ASSETS.equals(dir))
			throw new FileNotFoundException("Assets are read-only: " + name);
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return w;
	}

	/** Copies everything and closes the input; the caller closes the output. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
		} finally {
			in.close();
		}
	}

	public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
		OutputStream out = OpenOutput(dir2, name2, false).getObject();
		try {
			Copy2(OpenInput(dir1, name1).getObject(), out);
		} finally {
			out.close();
		}
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public static boolean MakeDir(String parent, String dir) {
		java.io.File f = new java.io.File(parent, dir);
		return f.mkdirs() || f.isDirectory();
	}

	public static String ReadString(String dir, String name) throws IOException {
		InputStream in = OpenInput(dir, name).getObject();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Copy2(in, out);
		return out.toString("UTF-8");
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		OutputStream out = OpenOutput(dir, name, false).getObject();
		try {
			out.write(text.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}
}
