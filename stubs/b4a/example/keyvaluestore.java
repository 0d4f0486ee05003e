// Stand-in for the KeyValueStore class (serialised objects by key in an SQLite file, optionally encrypted), written from its callers here.
package b4a.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
	private static final int SALT = 16, IV = 12;
	private SQLiteDatabase db;

	public String _initialize(BA ba, String dir, String file) {
		_close();
		db = SQLiteDatabase.openOrCreateDatabase(new File(dir, file), null);
		db.execSQL("CREATE TABLE IF NOT EXISTS main (key TEXT PRIMARY KEY, value BLOB)");
		return "";
	}

	public String _putobject(String key, Object value) throws Exception {
		put(key, serialize(value));
		return "";
	}

	public Object _getobject(String key) throws Exception {
		byte[] b = get(key);
		return b == null ? null : deserialize(b);
	}

	/** False when the value cannot be stored. */
	public boolean _putencyptedobject(String key, Object value, String password) {
		try {
			byte[] salt = new byte[SALT], iv = new byte[IV];
			SecureRandom r = new SecureRandom();
			r.nextBytes(salt);
			r.nextBytes(iv);
			byte[] data = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(serialize(value));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(salt);
			out.write(iv);
			out.write(data);
			put(key, out.toByteArray());
			return true;
		} catch (Exception e) {
			BA.LogInfo("keyvaluestore: " + e);
			return false;
		}
	}

	/** Null when the key is missing or the password is wrong. */
	public Object _getencryptedobject(String key, String password) throws Exception {
		byte[] b = get(key);
		if (b == null || b.length < SALT + IV)
			return null;
		byte[] plain;
		try {
			plain = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(b, SALT), Arrays.copyOfRange(b, SALT, SALT + IV))
					.doFinal(b, SALT + IV, b.length - SALT - IV);
		} catch (GeneralSecurityException e) {
			return null;
		}
		return deserialize(plain);
	}

	public String _deleteall() {
		db.execSQL("DELETE FROM main");
		return "";
	}

	public String _close() {
		if (db != null)
			db.close();
		db = null;
		return "";
	}

	private void put(String key, byte[] value) {
		db.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", new Object[] {key, value});
	}

	private byte[] get(String key) {
		try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {key})) {
			return c.moveToFirst() ? c.getBlob(0) : null;
		}
	}

	private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
		byte[] k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 128)).getEncoded();
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(mode, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, iv));
		return c;
	}

	/**
	 * Values go through Java serialisation rather than the library's B4XSerializator, so only
	 * Serializable values can be stored, and the bytes differ from those the library writes.
	 */
	private static byte[] serialize(Object o) throws java.io.IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(b)) {
			out.writeObject(o);
		}
		return b.toByteArray();
	}

	private static Object deserialize(byte[] b) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b))) {
			return in.readObject();
		}
	}
}
