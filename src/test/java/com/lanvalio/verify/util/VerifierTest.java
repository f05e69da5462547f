/*
 * Checks two file helpers under Robolectric: ApkVerifier.verifyApk must refuse a file that is
 * absent, a file whose MD5 differs, and even an archive whose MD5 matches. FileSaver.writeBytes
 * must create missing folders, overwrite rather than append, and leave the file as it was when
 * given empty or null data.
 */
package com.lanvalio.verify.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VerifierTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void verifyApkRefusesMissingChangedAndForeignFiles() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File apk = tmp.newFile("update.apk");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
		zip.putNextEntry(new ZipEntry("classes.dex"));
		zip.write(new byte[] { 1, 2, 3 });
		zip.close();
		// Formats the digest as 32 lowercase hex digits. BigInteger with signum 1 reads the bytes
		// as unsigned, and %032x restores the leading zeros a digest starting with 0x00 would
		// otherwise lose.
		String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(apk.toPath()))));

		assertFalse(ApkVerifier.verifyApk(app, new File(tmp.getRoot(), "missing.apk").getPath(), md5));
		assertFalse(ApkVerifier.verifyApk(app, apk.getPath(), "0123456789abcdef0123456789abcdef"));
		// The hash matches here, yet the call still returns false. The log line checked next shows
		// the MD5 comparison itself passed, so the refusal comes from a check made after it.
		assertFalse(ApkVerifier.verifyApk(app, apk.getPath(), md5));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UpdateCenterUtils");
		assertEquals("fileMd5:" + md5 + "---expectDM5:" + md5, logs.get(logs.size() - 1).msg);
	}

	@Test
	public void writeBytesCreatesTheFolderReplacesTheFileAndIgnoresEmptyData() throws Exception {
		File dir = new File(tmp.getRoot(), "a/b");
		FileSaver.writeBytes(dir.getPath(), "f.bin", "first, longer".getBytes("UTF-8"));
		FileSaver.writeBytes(dir.getPath(), "f.bin", "second".getBytes("UTF-8"));
		FileSaver.writeBytes(dir.getPath(), "f.bin", new byte[0]);
		FileSaver.writeBytes(dir.getPath(), "f.bin", null);
		// Only the second write survives. It was shorter than the first, so the exact text also
		// shows the file was truncated, and the empty and null writes left it untouched.
		assertEquals("second", new String(Files.readAllBytes(new File(dir, "f.bin").toPath()), "UTF-8"));
	}
}
