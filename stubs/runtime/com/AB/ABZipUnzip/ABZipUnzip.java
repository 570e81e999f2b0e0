// Stand-in for the B4A library ABZipUnzip (com.AB.ABZipUnzip.ABZipUnzip), written from its caller (apply_b): unpacks
// a zip archive into a folder, keeping its folders and overwriting files that are there.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
	public void ABUnzip(String zipFile, String destFolder) throws IOException {
		byte[] buf = new byte[8192];
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
				File f = new File(destFolder, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					for (int n; (n = in.read(buf)) > 0; )
						out.write(buf, 0, n);
				}
			}
		}
	}
}
