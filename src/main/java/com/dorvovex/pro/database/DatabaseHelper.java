/*
 * Opens the app's SQLite database through ORMLite, seeding it on first run by copying a prebuilt
 * file of the same name from the APK assets. The constructor checks for the file in the database
 * directory and copies it before anything opens the database. This is needed because onCreate and
 * onUpgrade only log and create no tables. QuestionRepository builds its DAO on this copied
 * schema.
 */
package com.dorvovex.pro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	
	public DatabaseHelper(Context context) {
		// Version 1 with no cursor factory; raising the version would call onUpgrade, which
		// changes nothing.
		super(context, "kbc.db", null, 1);
		
		// Check and copy both use the context's database directory, where the helper opens
		// "kbc.db".
		String path = context.getDatabasePath("kbc.db").getParent() + "/";
        
		if (!databaseExists(path, "kbc.db")){
    		copyAssetDatabase(context, path, "kbc.db");
		}
	}

	/**
	 * Copy asset data into app's private storage.
	 */
	private void copyAssetDatabase(Context context, String destPath, String dbName) {
    	
		// Any IOException is printed and a partial copy deleted, so the next start copies again;
		// construction continues either way.
		try (InputStream  assetDB 	= context.getAssets().open(dbName)) {

			String DB_PATH = destPath + dbName;
			
			Log.i(DatabaseHelper.class.getName(), "DB Path : " + DB_PATH);
			
	        File directoryDBPath = new File(destPath);
	        directoryDBPath.mkdirs();
	        
	        try (OutputStream myOutput = new FileOutputStream (DB_PATH)) {
	        	copyStream(assetDB, myOutput);
	        }
	        
		} catch (IOException e) {
			e.printStackTrace();
			new File(destPath + dbName).delete();
		}
		
	}

	/**
	 * Copies in 1024-byte chunks until read reports the end of the stream, then flushes and closes
	 * both streams.
	 */
	private void copyStream(InputStream assetDB, OutputStream myOutput) throws IOException {
		byte[] buffer = new byte[1024];
        int length;
        
        while ((length = assetDB.read(buffer)) > 0){
                myOutput.write(buffer,0,length);
        }

        myOutput.flush();
        myOutput.close();
        assetDB.close();
	}
	
	/**
	 * Only the file's presence is checked, so an existing file is never recopied, whatever its
	 * contents.
	 */
	private boolean databaseExists(String destPath, String dbName){
		File db = new File(destPath + dbName);
		boolean exists = db.exists();
		Log.d(DatabaseHelper.class.getName(), "DB Exist : " + exists);
		return exists;
	}
	
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connection) {
		Log.d(DatabaseHelper.class.getName(), "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connection,
            int oldVersion, int newVersion) {
		Log.d(DatabaseHelper.class.getName(), "onUpgrade");
    }

    @Override
    public void close() {
        super.close();
    }
}
