/*
 * Keeps one process-wide instance that the screens share. Two boolean choices go to private
 * SharedPreferences and survive restarts, while instructionsShown lives only in memory.
 * populateListWithDrawableId builds a category's sticker ids from the generated R.drawable fields,
 * and setAdapter puts them in the grid and marks the matching selector. insertIxvevia turns a
 * chosen id into a PNG file and an ACTION_SEND intent. Every method takes the caller's Context, so
 * no Context is held.
 */
package com.ixvevia.app.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.ixvevia.app.R;
import com.ixvevia.app.adapters.IxveviaAdapter;
import com.ixvevia.app.tools.Enum.ButtonState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Shared state and actions of the screens: the stored user choices, the sticker lists and sending
 * a sticker or a mail.
 */
public class IxveviaUtil {
    /**
     * Name of the preference file that holds both stored flags; renaming it loses earlier choices.
     */
    private static final String PREFERENCES = "ixvevia";
    private static final String TOS_ACCEPTED = "tos_accepted";
    private static final String INSTRUCTIONS_HIDDEN = "instructions_hidden";

    /**
     * Created lazily by getInstance and never replaced, so every caller sees the same
     * instructionsShown flag.
     */
    private static IxveviaUtil instance;

    /**
     * Whether the instructions or info were shown in this process. It is not stored.
     */
    public boolean instructionsShown;

    public static IxveviaUtil getInstance() {
        if (instance == null) instance = new IxveviaUtil();
        return instance;
    }

    /**
     * Reads false until setTosStatus has stored true, so a new install counts as not accepted.
     */
    public boolean verifyTosAccepted(Context context) {
        return preferences(context).getBoolean(TOS_ACCEPTED, false);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * verify call right after it already sees the new value.
     */
    public void setTosStatus(Context context, boolean accepted) {
        preferences(context).edit().putBoolean(TOS_ACCEPTED, accepted).apply();
    }

    public boolean verifyInstructionsHidden(Context context) {
        return preferences(context).getBoolean(INSTRUCTIONS_HIDDEN, false);
    }

    public void setInstructionsStatus(Context context, boolean hidden) {
        preferences(context).edit().putBoolean(INSTRUCTIONS_HIDDEN, hidden).apply();
    }

    /**
     * Returns the ids of the drawables whose names start with the prefix, in name order.
     */
    public ArrayList<Integer> populateListWithDrawableId(Context context, String prefix) {
        // A TreeMap keyed by field name gives string order whatever order reflection returns the
        // fields in: pack_gals_1, pack_gals_2, pack_gals_45. A pack_gals_10 would fall between 1
        // and 2, because names compare character by character.
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : R.drawable.class.getFields()) {
            // Any name that starts with the prefix matches, so one prefix picks a whole category;
            // with no match the list is empty.
            if (field.getName().startsWith(prefix)) {
                ids.put(field.getName(), context.getResources().getIdentifier(field.getName(), "drawable", context.getPackageName()));
            }
        }
        return new ArrayList<>(ids.values());
    }

    /**
     * Shows the adapter in the grid and selects only the button of the state.
     */
    public void setAdapter(GridView grid, IxveviaAdapter adapter, ArrayList<View> selectorButtons, ButtonState state) {
        grid.setAdapter(adapter);
        for (int i = 0; i < selectorButtons.size(); i++) {
            // The buttons must be listed in ButtonState order. For DUDES, ordinal 2, only index 2
            // is selected and the others are cleared; a list with no index 2 leaves none selected.
            selectorButtons.get(i).setSelected(i == state.ordinal());
        }
    }

    /**
     * Writes the drawable as a PNG file to external storage and sends that file, to the package
     * when one is given, through a chooser when share is true.
     */
    public void insertIxvevia(Context context, int drawableId, String packageName, boolean share) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        // The file is named after the resource entry, so pack_dudes_2 becomes pack_dudes_2.png in
        // the external storage root; sending the same sticker again overwrites it.
        File file = new File(Environment.getExternalStorageDirectory(), context.getResources().getResourceEntryName(drawableId) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("IxveviaUtil", "Could not write " + file, e);
            // When the write fails, nothing is sent.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // A null packageName leaves the intent open to any app that handles it; a name restricts
        // it to that app.
        if (packageName != null) intent.setPackage(packageName);
        context.startActivity(share ? Intent.createChooser(intent, null) : intent);
    }

    /**
     * Opens an e-mail to the app's contact address with the subject.
     */
    public void contactIxvevia(Context context, String subject) {
        // ACTION_SENDTO with a mailto URI is offered to mail apps; the address comes from the
        // contact_email string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(intent);
    }

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
