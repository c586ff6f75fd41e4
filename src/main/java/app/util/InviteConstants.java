/*
 * Holds the invite image path, built once at class load from the external storage root.
 */
package app.util;

import android.os.Environment;

public class InviteConstants {

    //    图片路径
    public static final String INVITE_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/FunRead/invite.jpg";

}
