/*
 * Drives the whole app under Robolectric as a user would. Each test begins at the launcher intent,
 * opens every activity from the intent the previous one started, then clicks, swipes and reads
 * views to check the screen flow, the stored choices and the sent intents. open, next and started
 * form the navigation chain. started reads the application-wide record of started intents and
 * skips permission requests, so any Context works and the storage request never blocks a step. The
 * helpers build on each other: launch, then firstRunInstructions, acceptedMain and settings each
 * reach one step further.
 */
package com.ixvevia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NavUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.ixvevia.app.activities.InfoActivity;
import com.ixvevia.app.activities.InstructionsActivity;
import com.ixvevia.app.activities.InstructionsFromAppActivity;
import com.ixvevia.app.activities.IxveviaMainActivity;
import com.ixvevia.app.activities.SettingsActivity;
import com.ixvevia.app.activities.SplashActivity;
import com.ixvevia.app.activities.TosActivity;
import com.ixvevia.app.activities.WebPrivacyActivity;
import com.ixvevia.app.activities.WebTermsActivity;
import com.ixvevia.app.adapters.IxveviaAdapter;
import com.ixvevia.app.fragments.IxveviaMainFragment;
import com.ixvevia.app.tools.IxveviaUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/**
 * Runs the jobs from the manifest's launcher intent, following each started intent as Android
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class IxveviaAppTest {
    /**
     * started(app) reads the same record as started(activity), because both go through the
     * application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // The singleton is kept in a static field, so its in-memory flag is cleared here to start
        // each test the way a fresh process would.
        IxveviaUtil.getInstance().instructionsShown = false;
    }

    @Test
    public void startSendsANewUserToTheTerms() throws Exception {
        // A new user: the splash starts main, and main starts the terms because nothing has been
        // accepted yet.
        Activity splash = launch();
        Activity main = next(splash);
        Activity terms = next(main);
        assertTrue(main instanceof IxveviaMainActivity);
        assertTrue(terms instanceof TosActivity);
        // Both forwarding screens finish themselves, so Back from the terms does not return to
        // them.
        assertTrue(splash.isFinishing() && main.isFinishing());
        System.out.println("Started " + splash.getLocalClassName() + " -> " + main.getLocalClassName()
                + " -> " + terms.getLocalClassName());
    }

    @Test
    public void termsRejectLeadsBackToTheTermsAndAcceptOpensTheInstructions() throws Exception {
        Activity terms = next(next(launch()));
        // Rejecting stores false and starts the splash again, so the whole start chain repeats and
        // lands on the terms once more.
        click(terms, R.id.terms_reject);
        assertFalse(IxveviaUtil.getInstance().verifyTosAccepted(app));
        Activity splash = next(terms);
        assertTrue(splash instanceof SplashActivity);

        terms = next(next(splash));
        assertTrue(terms instanceof TosActivity);
        click(terms, R.id.terms_accept);
        assertTrue(IxveviaUtil.getInstance().verifyTosAccepted(app));
        assertTrue(next(terms) instanceof InstructionsActivity);
    }

    @Test
    public void firstRunInstructionsSwipeToTheConfirmationWhoseCancelOpensMain() throws Exception {
        Activity instructions = firstRunInstructions().get();
        View root = instructions.findViewById(R.id.instructions_fragment);
        // A rightward swipe (positive distance) on the first screen has nothing to go back to, so
        // screen 1 stays.
        swipe(root, 200);
        assertShown(instructions, R.id.instructions_1, R.id.instructions_1, R.id.instructions_2);
        // A 90-pixel leftward move changes nothing, while the 200-pixel swipes below each advance
        // one screen.
        swipe(root, -90);
        assertShown(instructions, R.id.instructions_1, R.id.instructions_1, R.id.instructions_2);
        swipe(root, -200);
        // Two leftward swipes go from 1 to 2 to 3; the confirmation dialog stays hidden until one
        // more swipe.
        swipe(root, -200);
        assertShown(instructions, R.id.instructions_3, R.id.instructions_2, R.id.instructions_3, R.id.instructions_dialog);
        swipe(root, -200);
        assertShown(instructions, R.id.instructions_dialog, R.id.instructions_3, R.id.instructions_dialog, R.id.instructions_cancel_button);

        // Cancel in the confirmation opens main and finishes the instructions.
        click(instructions, R.id.instructions_cancel);
        assertTrue(next(instructions) instanceof IxveviaMainActivity);
        assertTrue(instructions.isFinishing());

        // Clearing the flag mimics a new process; the next start's main screen then opens nothing,
        // so the instructions are not shown again.
        IxveviaUtil.getInstance().instructionsShown = false;
        assertNull(started(next(launch())));
    }

    @Test
    public void firstRunInstructionsAcceptOpensTheInputSettingsThenMain() throws Exception {
        ActivityController<? extends Activity> controller = firstRunInstructions();
        Activity instructions = controller.get();
        // The cancel button on screen 1 jumps straight to the confirmation dialog without any
        // swiping.
        click(instructions, R.id.instructions_cancel_button);
        assertShown(instructions, R.id.instructions_dialog, R.id.instructions_1, R.id.instructions_dialog);

        click(instructions, R.id.instructions_accept);
        // Accept sends the user to the system input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started(instructions).getAction());
        // Pausing and resuming mimics the return from the system settings, and it is after this
        // that main opens.
        controller.pause().resume();
        assertTrue(next(instructions) instanceof IxveviaMainActivity);
    }

    @Test
    public void categoryButtonsSwitchTheGridStartingOnDudes() throws Exception {
        Activity main = acceptedMain();
        // The main screen starts on the dudes category; olympics_button below shows the sports
        // stickers.
        assertCategory(main, R.id.dudes_button, "pack_dudes_1.png", "pack_dudes_2.png");
        click(main, R.id.smiley_button);
        assertCategory(main, R.id.smiley_button, "pack_smiley_1.png", "pack_smiley_2.png");
        click(main, R.id.gals_button);
        // Gals has a third sticker, pack_gals_45, which follows pack_gals_2 in name order.
        assertCategory(main, R.id.gals_button, "pack_gals_1.png", "pack_gals_2.png", "pack_gals_45.png");
        click(main, R.id.olympics_button);
        assertCategory(main, R.id.olympics_button, "pack_sports_1.png", "pack_sports_2.png");
        click(main, R.id.radio_button);
        assertCategory(main, R.id.radio_button, "pack_radio_1.png", "pack_radio_2.png");

        // A second fragment is added, detached and attached again, which recreates its view; the
        // smiley button of the new view must still react and become selected.
        Fragment fragment = new IxveviaMainFragment();
        main.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        main.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        View smiley = fragment.getView().findViewById(R.id.smiley_button);
        click(smiley);
        assertTrue(smiley.isSelected());
    }

    @Test
    public void tappingACellWritesThePngAndSendsIt() throws Exception {
        Activity main = acceptedMain();
        GridView grid = main.findViewById(R.id.button_grid);
        // The first tap sends with no target package, and the file at the stream URI must hold
        // bytes, which shows the PNG was written.
        click(grid.getChildAt(0));
        Intent sent = started(app);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        assertNull(sent.getPackage());
        File file = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(file.length() > 0);

        ((IxveviaAdapter) grid.getAdapter()).setPackageName("com.example.chat");
        // After setPackageName on the adapter, the next tap's intent targets only that package;
        // the second cell is pack_dudes_2.
        click(grid.getChildAt(1));
        sent = started(app);
        assertEquals("com.example.chat", sent.getPackage());
        assertEquals("pack_dudes_2.png", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void mainScreenAsksForStorage() throws Exception {
        Activity main = acceptedMain();
        // Opening main requests write access to external storage, where insertIxvevia writes its
        // files.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void afterADenialTheSnackbarOkAsksForStorage() throws Exception {
        // When the permission needs a rationale, main asks nothing at once; only the snackbar's
        // action button sends the request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        Activity main = acceptedMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
        click(main, android.support.design.R.id.snackbar_action);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void infoSwipesOverFourScreensAndCancelReturnsToMain() throws Exception {
        Activity main = acceptedMain();
        click(main, R.id.main_info_button);
        Activity info = next(main);
        assertTrue(info instanceof InfoActivity);
        View root = info.findViewById(R.id.info_fragment);
        // Four leftward swipes from info_1 pass 2 and 3 to reach info_4; the fourth finds no
        // further screen, so info_4 stays.
        for (int i = 0; i < 4; i++) swipe(root, -200);
        assertShown(info, R.id.info_4, R.id.info_1, R.id.info_2, R.id.info_3, R.id.info_4);
        // A rightward swipe steps back one screen.
        swipe(root, 200);
        assertShown(info, R.id.info_3, R.id.info_3, R.id.info_4);

        click(info, R.id.info_cancel_button);
        assertTrue(next(info) instanceof IxveviaMainActivity);
        assertTrue(info.isFinishing());
    }

    @Test
    public void settingsButtonsOpenTheirScreens() throws Exception {
        Activity settings = settings();
        // Settings stays open behind each screen it starts, so the same activity is clicked three
        // times.
        click(settings, R.id.instructions_button);
        assertTrue(next(settings) instanceof InstructionsFromAppActivity);
        click(settings, R.id.privacy_button);
        assertTrue(next(settings) instanceof WebPrivacyActivity);
        click(settings, R.id.tos_button);
        assertTrue(next(settings) instanceof WebTermsActivity);
    }

    @Test
    public void instructionsFromSettingsEndInSettingsBothWays() throws Exception {
        Activity settings = settings();
        click(settings, R.id.instructions_button);
        Activity instructions = next(settings);
        View root = instructions.findViewById(R.id.instructions_fragment);
        // Three leftward swipes go from screen 1 through 2 and 3 to the confirmation dialog.
        for (int i = 0; i < 3; i++) swipe(root, -200);
        assertShown(instructions, R.id.instructions_dialog, R.id.instructions_3, R.id.instructions_dialog);
        click(instructions, R.id.instructions_cancel);
        // When the instructions are opened from settings, both cancel and accept lead back to
        // settings rather than to main.
        assertTrue(next(instructions) instanceof SettingsActivity);

        click(settings, R.id.instructions_button);
        // The controller is kept so the activity can be paused and resumed around the trip to the
        // system settings.
        ActivityController<? extends Activity> controller = open(started(settings));
        instructions = controller.get();
        click(instructions, R.id.instructions_cancel_button);
        click(instructions, R.id.instructions_accept);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started(instructions).getAction());
        controller.pause().resume();
        assertTrue(next(instructions) instanceof SettingsActivity);
        assertUpToSettings(instructions);
    }

    @Test
    public void privacyAndTermsShowTheirTextWithUpToSettings() throws Exception {
        Activity settings = settings();
        click(settings, R.id.privacy_button);
        assertText(next(settings), R.string.privacy_text);
        click(settings, R.id.tos_button);
        assertText(next(settings), R.string.terms_text);
    }

    @Test
    public void contactAndSubmitIdeaComposeAMailWithTheirSubject() throws Exception {
        Activity settings = settings();
        click(settings, R.id.contact_button);
        // Both mail buttons compose to the same contact address and differ only in subject.
        assertMail(started(settings), R.string.contact_subject);
        click(settings, R.id.submit_idea_button);
        assertMail(started(settings), R.string.submit_subject);
    }

    @Test
    public void shareSendsPackGals45ThroughAChooser() throws Exception {
        Activity settings = settings();
        // Share wraps the send intent in a chooser and sends the pack_gals_45 sticker.
        click(settings, R.id.share_button);
        Intent chooser = started(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("pack_gals_45.png", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    private Activity launch() throws Exception {
        // The manifest's launcher intent, which opens the splash screen.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must name a component.
        // setup() creates, starts and resumes the activity and makes it visible, so any forwarding
        // it does in onCreate happens at once.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the activity that the given one started last. */
    private static Activity next(Activity activity) throws Exception {
        // Needs the activity to have started another one; started returns null otherwise.
        return open(started(activity)).get();
    }

    /** The intent started last, past the main screen's permission request. */
    private static Intent started(Context context) {
        // getNextStartedActivity removes the intent it returns, so each call yields a different
        // intent and returns null once none are left.
        Intent intent = shadowOf((Application) context.getApplicationContext()).getNextStartedActivity();
        boolean request = intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
        // Permission requests arrive as started intents with ACTION_REQUEST_PERMISSIONS; they are
        // dropped, and the intent after them is returned.
        return request ? started(context) : intent;
    }

    /** Accepts the terms of a new user, which opens the first-run instructions. */
    private ActivityController<? extends Activity> firstRunInstructions() throws Exception {
        // Splash, then main, then the terms of a new user.
        Activity terms = next(next(launch()));
        click(terms, R.id.terms_accept);
        // Returns the controller rather than the activity, so a caller can pause and resume it.
        return open(started(terms));
    }

    /** The main screen of the next start, once the terms are accepted and the instructions seen. */
    private Activity acceptedMain() throws Exception {
        // Called only for its stored effect: the terms are accepted and the instructions have been
        // reached once.
        firstRunInstructions();
        // Acts as a new process, whose main screen must now start nothing but the permission
        // request.
        IxveviaUtil.getInstance().instructionsShown = false;
        Activity main = next(launch());
        assertNull(started(main));
        return main;
    }

    private Activity settings() throws Exception {
        Activity main = acceptedMain();
        click(main, R.id.main_settings_button);
        return next(main);
    }

    /** The up arrow is handled, through the manifest's parent (Robolectric starts no activity for it). */
    private static void assertUpToSettings(Activity activity) {
        // clickMenuItem returns true only if the up item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The parent is read from the activity's declaration in the manifest.
        assertEquals(SettingsActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks, then lets the main looper run, which also lets the next click through. */
    private static void click(View view) {
        assertTrue(view.performClick());
        // Idling the main looper for 100 ms runs the work the click posted, such as activity
        // starts or view changes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void swipe(View root, int distance) {
        // Down at (150, 300) and up at 150 + distance on the same row, both at time 0. A negative
        // distance is a leftward swipe that moves forward, and a positive one moves back.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150 + distance, 300, 0));
    }

    /** Asserts that of the given views only the shown one is visible. */
    private static void assertShown(Activity activity, int shown, int... views) {
        for (int id : views) {
            // Hidden views are expected as INVISIBLE, not GONE; the shown id may also appear in
            // the list, so it is checked as VISIBLE.
            assertEquals(id == shown ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    /** Asserts that only the button is selected and that tapping the cells sends the stickers. */
    private void assertCategory(Activity main, int button, String... stickers) {
        // All five selector buttons are checked, so exactly one may be selected.
        for (int id : new int[] {R.id.smiley_button, R.id.dudes_button, R.id.gals_button, R.id.olympics_button, R.id.radio_button}) {
            assertEquals(id == button, main.findViewById(id).isSelected());
        }
        GridView grid = main.findViewById(R.id.button_grid);
        // The grid must hold exactly one cell per expected sticker, and each tap must send its
        // file in that order.
        assertEquals(stickers.length, grid.getChildCount());
        for (int i = 0; i < stickers.length; i++) {
            click(grid.getChildAt(i));
            Intent sent = started(app);
            assertEquals(stickers[i], ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        }
    }

    private void assertText(Activity activity, int text) throws Exception {
        // innerText gathers the text of the whole view tree under the content view.
        assertTrue(shadowOf((View) activity.findViewById(android.R.id.content)).innerText().contains(app.getString(text)));
        assertUpToSettings(activity);
    }

    private void assertMail(Intent mail, int subject) {
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.contact_email), mail.getDataString());
        assertEquals(app.getString(subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
