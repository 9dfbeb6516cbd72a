// Stand-in for android.support.v4.content.FileProvider, which the served support-v4 r7 jar lacks:
// a content provider (declared in the manifest) that turns a file into a content:// Uri under the
// given authority. It serves no data itself.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class FileProvider extends ContentProvider {

    /** Returns content://authority/files/<path of the file without its leading slash>. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Unlike the library, the manifest's path configuration is ignored and a file outside it
        // is never refused: every file maps to "files" plus its absolute path.
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath("files")
                .appendEncodedPath(Uri.encode(file.getAbsolutePath().substring(1), "/"))
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
