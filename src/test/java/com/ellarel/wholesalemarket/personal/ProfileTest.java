/*
 * Exercises the profile screen against the stub server's user record. It opens the screen from the
 * personal tab and checks the shown fields. It then changes the avatar, nickname, gender and
 * birthday, checking both the screen and the JSON object u after each save. u is the record object
 * that user() returns, so reading it after a save shows what the server stored. Opening the screen
 * a second time at the end checks that the changes are loaded back.
 */
package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPickerActivity;
import stubserver.PersonalApi;

/** The profile screen (InforMationActivity). */
public class ProfileTest extends PersonalTestBase {

    /**
     * Waits until the user-id field reads U1, which marks that the profile data has arrived before
     * any field is read.
     */
    private InforMationActivity open(View tab) {
        tab.findViewById(R.id.rl_personal_information).performClick();
        final InforMationActivity info = next(nav, InforMationActivity.class);
        until(() -> text(info, R.id.tv_personal_userid).equals("U1"));
        return info;
    }

    @Test
    public void profileShowsDataAndSavesAvatarNicknameGenderAndBirthday() throws Exception {
        View tab = openTabLoggedIn();
        InforMationActivity info = open(tab);
        JsonObject u = user("13800000001");
        assertEquals("张三", text(info, R.id.tv_personal_nickname));
        assertEquals("男", text(info, R.id.tv_personal_gender));
        assertEquals("1990-01-01", text(info, R.id.tv_personal_birthday));
        assertEquals("138****0001", text(info, R.id.tv_personal_bind_mobile));

        // avatar: the picker stand-in hands back the cropped file, which is uploaded
        String oldHead = u.get("HeadImageUrl").getAsString();
        click(info, R.id.ll_personal_head_portrait);
        PhotoPickerActivity picker = next(info, PhotoPickerActivity.class);
        // The picker starts its own activity to fetch an image; that intent is answered below with
        // a file as its result.
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        File photo = new File(app().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x6 PNG is enough to give the upload non-empty bytes.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering with RESULT_OK and the file's URI makes the picker finish and hand the image
        // back to the profile screen for upload.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        back(picker, info);
        waitFor(() -> "头像修改成功".equals(toast()));
        // A new HeadImageUrl is expected; it must differ from the old one and key stored bytes in
        // PersonalApi.images.
        String head = u.get("HeadImageUrl").getAsString();
        assertNotEquals(oldHead, head);
        assertTrue(PersonalApi.images.get(head).length > 0);

        // nickname: empty, 1 and 11 characters are refused; 2..10 are saved
        click(info, R.id.ll_personal_nickname);
        ModifyNameActivity name = next(info, ModifyNameActivity.class);
        // An empty field is refused with its own toast, before any length check.
        click(name, R.id.tv_modify_name_next);
        assertEquals("请输入新昵称", toast());
        // One and eleven characters sit just outside the allowed 2 to 10 range, one on each side.
        for (String bad : new String[]{"李", "一二三四五六七八九十百"}) {
            // Clearing the toasts lets each pass assert on the toast its own click raised.
            ShadowToast.reset();
            type(name, R.id.et_modify_name_write, bad);
            click(name, R.id.tv_modify_name_next);
            assertEquals("昵称长度须为2-10个字符", toast());
        }
        settle();
        // After settle(), the server still holds the original name, showing neither refused name
        // was sent.
        assertEquals("张三", u.get("NickName").getAsString());
        type(name, R.id.et_modify_name_write, "李雷");
        click(name, R.id.tv_modify_name_next);
        waitFor(name::isFinishing);
        assertEquals("修改成功！", toast());
        back(name, info);
        assertEquals("李雷", text(info, R.id.tv_personal_nickname));
        assertEquals("李雷", u.get("NickName").getAsString());

        // gender and birthday through the pickers, which are built a second after the profile came
        later(1100);
        click(info, R.id.ll_personal_gender);
        pick("确认", "女");
        assertEquals("女", text(info, R.id.tv_personal_gender));
        waitFor(() -> "性别修改成功！".equals(toast()));
        // The server keeps gender as the code 1002, not the text the screen shows.
        assertEquals("1002", u.get("Sex").getAsString());

        click(info, R.id.ll_personal_birthday);
        // Three columns are expected, matching the year, month and day that pick() selects.
        assertEquals(3, columns().size());
        pick("确认", "1995", "06", "15");
        assertEquals("1995-06-15", text(info, R.id.tv_personal_birthday));
        waitFor(() -> "生日修改成功！".equals(toast()));
        assertEquals("1995-06-15", u.get("Birthday").getAsString());

        // Reopening the screen reloads from the server, so these checks show the saves persisted.
        InforMationActivity again = open(tab);
        assertEquals("李雷", text(again, R.id.tv_personal_nickname));
        assertEquals("女", text(again, R.id.tv_personal_gender));
        assertEquals("1995-06-15", text(again, R.id.tv_personal_birthday));
    }
}
