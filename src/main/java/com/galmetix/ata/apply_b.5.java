package com.galmetix.ata;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;

public class apply_b extends Activity implements B4AActivity {
    /**
     * This is filled by the caller before the activity starts. Its required length and the meaning
     * of each index depend on realmain._clickbtn.
     */
    public static String[] _data;
    /**
     * This is started during creation and raises "timer1" through processBA.
     */
    public static Timer _timer1;
    static boolean afterFirstLayout;
    /**
     * The resumable sub reads every view and helper through this field. Views are added to
     * whichever instance is current when each step runs.
     */
    public static apply_b mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public LabelWrapper _t1 = null;
    public LabelWrapper _t2 = null;
    public PanelWrapper _pnl1 = null;
    public PanelWrapper _pnl2 = null;
    public AHViewPager _pager = null;
    public ImageViewWrapper _imageview = null;
    /**
     * This is the one download helper reused for all three pictures of the item.
     */
    public httpjob _j = null;
    public ata_ads _iad = null;
    public main _main = null;
    public realmain _realmain = null;
    public erroractivity _erroractivity = null;

    /**
     * Activity creation as a state machine. Each case is one step, and the sub suspends at Sleep
     * or WaitFor and continues from the state stored before returning.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        /**
         * These hold the loop bounds and steps of the two for-loops, one logging the data and one
         * setting the page placeholders.
         */
        int limit104;
        int limit6;
        int step104;
        int step6;
        int _i = 0;
        /**
         * Locals are kept as fields so their values survive the suspensions between steps.
         */
        PanelWrapper _backpanel = null;
        LabelWrapper _backk = null;
        LabelWrapper _name = null;
        LabelWrapper _love = null;
        LabelWrapper _maplabel = null;
        CSBuilder _cs = null;
        String _imgn = "";
        PanelWrapper _mappnl = null;
        httpjob _job = null;
        AHPageContainer _container = null;
        PanelWrapper[] _thpnl = null;
        LabelWrapper _apply = null;
        PanelWrapper _applybg = null;
        ColorDrawable _cdw = null;
        LabelWrapper _restore = null;
        PanelWrapper _restorebg = null;
        LabelWrapper _openml = null;
        PanelWrapper _openmlbg = null;

        /**
         * This is called once at start and again after each Sleep or WaitFor. The value in state
         * decides where it continues.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop exists only so a caught exception can re-enter the switch at
            // catchState. Every step must set both state and catchState before it does any work
            // that can throw.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 4;
                                // The ad helper is initialized only if it is not initialized yet,
                                // so a second entry here does not repeat the setup.
                                if (Common.Not(apply_b.mostCurrent._iad.IsInitialized())) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                apply_b.mostCurrent._iad._initialize(apply_b.mostCurrent.activityBA);
                                continue;
                            case 4:
                                state = 5;
                                // This dialog cannot be cancelled. On the success path it stays up
                                // until state 101 hides it.
                                Common.ProgressDialogShow2(apply_b.mostCurrent.activityBA,
                                        BA.ObjectToCharSequence("Loading data...."), false);
                                continue;
                            case 5:
                                state = 12;
                                if (main._testing) {
                                    state = 7;
                                }
                                continue;
                            case 7:
                                state = 8;
                                continue;
                            case 8:
                                // testing builds log every data field
                                state = 11;
                                step6 = 1;
                                // For example, with 7 entries limit6 is 6, so indexes 0 to 6 are
                                // logged.
                                limit6 = apply_b._data.length - 1;
                                _i = 0;
                                state = 94;
                                continue;
                            case 10:
                                state = 95;
                                Common.LogImpl("023199755", apply_b._data[_i], 0);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                // The banner loads before any view of this screen is added.
                                apply_b._load_banner();
                                // top bar with back button, title and likes
                                (_backpanel = new PanelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "");
                                apply_b.mostCurrent._activity.AddView(_backpanel.getObject(), 0, 0,
                                        Common.PerXToCurrent(100.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA));
                                _backpanel.setColor(main._cpaint);
                                _backpanel.setElevation(Common.PerYToCurrent(3.0F, apply_b.mostCurrent.activityBA));
                                (_backk = new LabelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "Back");
                                // The labels are 5.85%y tall inside the 6%y bar, so a 0.15%y strip
                                // of the bar color shows below them.
                                _backpanel.AddView(_backk.getObject(), 0, 0,
                                        Common.PerXToCurrent(15.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.85F, apply_b.mostCurrent.activityBA));
                                _backk.setColor(main._cbtn);
                                _backk.setTextColor(main._cpaint);
                                _backk.setTextSize(18.0F);
                                _backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                // center
                                _backk.setGravity(17);
                                // This is a glyph code in the icon font set on the line above, so
                                // it is only valid with that typeface.
                                _backk.setText(BA.ObjectToCharSequence(Common.Chr(61536)));
                                (_name = new LabelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "");
                                // _name and _love share the same box, from 15%x to the right edge.
                                // Their gravity keeps them apart: _name sits to the left, and
                                // _love is right-aligned.
                                _backpanel.AddView(_name.getObject(),
                                        Common.PerXToCurrent(15.0F, apply_b.mostCurrent.activityBA), 0,
                                        Common.PerXToCurrent(85.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.85F, apply_b.mostCurrent.activityBA));
                                _name.setColor(main._cbtn);
                                _name.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _name.setTextSize(18.0F);
                                _name.setTextColor(main._ctext);
                                // vertical center
                                _name.setGravity(16);
                                (_love = new LabelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "");
                                _backpanel.AddView(_love.getObject(),
                                        Common.PerXToCurrent(15.0F, apply_b.mostCurrent.activityBA), 0,
                                        Common.PerXToCurrent(85.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.85F, apply_b.mostCurrent.activityBA));
                                _love.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _love.setTextSize(18.0F);
                                _love.setTextColor(main._ctext);
                                // right | vertical center
                                _love.setGravity(Bit.Or(5, 16));
                                (_maplabel = new LabelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "");
                                // The label starts at 49%x, right of the 41%x map panel and its
                                // 4%x margin, and fills the rest of the width. It has the same top
                                // and the same 41%x height as the panel.
                                apply_b.mostCurrent._activity.AddView(_maplabel.getObject(),
                                        Common.PerXToCurrent(49.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, apply_b.mostCurrent.activityBA)
                                        - Common.PerXToCurrent(49.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA));
                                _maplabel.setTextColor(main._ctext);
                                _maplabel.setGravity(16);
                                _maplabel.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _cs = new CSBuilder();
                                continue;
                            case 13:
                                state = 30;
                                // The layout of _data depends on the button clicked. For "Skin",
                                // index 1 is the file name, 2 the hero, 3 the type or owner and 4
                                // the likes, so at least 5 entries are needed. Any other value
                                // uses index 1 for the image, 2 for the title, 3 for likes, 4 for
                                // graphic, 5 for drone view and 6 for map, so at least 7 entries
                                // are needed.
                                if (realmain._clickbtn.equals("Skin")) {
                                    state = 15;
                                    continue;
                                }
                                state = 29;
                                continue;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 21;
                                if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn + "/"
                                        + apply_b._data[2] + "/" + apply_b._data[3], ""))) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 21;
                                // This is the nested folder for "Skin" items. It must exist
                                // because _imgn below points into it. For example, data 2 = "A"
                                // and data 3 = "B" give "<clickbtn>/A/B".
                                File.MakeDir(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + apply_b._data[2] + "/" + apply_b._data[3]);
                                continue;
                            case 21:
                                state = 22;
                                // For "Skin" items the file name carries two folders. With data 1
                                // = "C", data 2 = "A" and data 3 = "B", this gives _imgn =
                                // "A/B/C", so the files are "Skin/A/B/C.jpg", "Skin/A/B/C_a.jpg"
                                // and "Skin/A/B/C_b.jpg".
                                _imgn = apply_b._data[2] + "/" + apply_b._data[3] + "/" + apply_b._data[1];
                                _love.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444))
                                        + " " + apply_b._data[4] + " ")).PopAll().getObject()));
                                continue;
                            case 22:
                                state = 27;
                                // When data 3 is listed in main._skin_ranks the label reads "Type
                                // :", and otherwise "Owner :". The same value is shown in both
                                // cases.
                                if (main._skin_ranks.IndexOf(apply_b._data[3]) != -1) {
                                    state = 24;
                                    continue;
                                }
                                state = 26;
                                continue;
                            case 24:
                                state = 27;
                                _maplabel.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence("Hero : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[2])).Pop().Bold()
                                        .Append(BA.ObjectToCharSequence("\n\nType : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[3])).PopAll().getObject()));
                                continue;
                            case 26:
                                state = 27;
                                _maplabel.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence("Hero : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[2])).Pop().Bold()
                                        .Append(BA.ObjectToCharSequence("\n\nOwner : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[3])).PopAll().getObject()));
                                continue;
                            case 27:
                                state = 30;
                                _name.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence(" " + apply_b._data[1] + "  ")).PopAll()
                                        .getObject()));
                                continue;
                            case 29:
                                state = 30;
                                _imgn = apply_b._data[1];
                                _love.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444))
                                        + " " + apply_b._data[3] + " ")).PopAll().getObject()));
                                // In the graphic value every "-" becomes "/", so "a-b" is shown as
                                // "a/b". The map, graphic and drone values are shown in that
                                // order, one blank line apart.
                                _maplabel.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence("Map : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[6])).Pop().Bold()
                                        .Append(BA.ObjectToCharSequence("\n\nGraphic : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[4].replace("-", "/"))).Pop()
                                        .Bold().Append(BA.ObjectToCharSequence("\n\nDrone View : ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(apply_b._data[5])).PopAll().getObject()));
                                _name.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence(" " + apply_b._data[2] + "  ")).PopAll()
                                        .getObject()));
                                continue;
                            case 30:
                                state = 31;
                                (_mappnl = new PanelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "");
                                // This is a square map panel 41%x wide, placed 4%x below the 6%y
                                // top bar. On a 1080x2000 screen the top bar is 120 px, the panel
                                // starts at y 163.2 and is 442.8 px on each side.
                                apply_b.mostCurrent._activity.AddView(_mappnl.getObject(),
                                        Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA));
                                apply_b.mostCurrent._imageview = new ImageViewWrapper();
                                apply_b.mostCurrent._imageview.Initialize(apply_b.mostCurrent.activityBA, "");
                                // The image is inset 0.5%x on every side of its 41%x panel, so a
                                // 0.5%x rim of the panel's color shows around it. That is about
                                // 5.4 px on a 1080 px wide screen.
                                _mappnl.AddView(apply_b.mostCurrent._imageview.getObject(),
                                        Common.PerXToCurrent(0.5F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(0.5F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(40.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(40.0F, apply_b.mostCurrent.activityBA));
                                continue;
                            case 31:
                                state = 36;
                                if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn, ""))) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 36;
                                // This creates the folder for the non-"Skin" layout, where _imgn
                                // is a bare name and files go straight into this folder. It runs
                                // for every item, and always before any save.
                                File.MakeDir(main._dirdefaultexterinternal, realmain._clickbtn);
                                continue;
                            case 36:
                                state = 37;
                                continue;
                            case 37:
                                state = 54;
                                // This opens a guarded block. State 54 is where the block exits,
                                // catchState 41 is where it goes on failure, and state 39 is the
                                // body. The first assignment to state is overwritten on purpose.
                                catchState = 41;
                                state = 39;
                                continue;
                            case 39:
                                state = 54;
                                catchState = 41;
                                // This throws when the cached file is missing or unreadable, which
                                // sends control to state 41 to download it. On success, state 54
                                // skips the whole download branch.
                                apply_b._image_roundcorners(apply_b.mostCurrent._imageview, main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + ".jpg",
                                        Common.PerXToCurrent(35.0F, apply_b.mostCurrent.activityBA));
                                continue;
                            // The download branch runs only when reading the cached image failed.
                            case 41:
                                // the cached image is missing or broken: download it again
                                state = 42;
                                // catchState is cleared before the download starts. A failure here
                                // is not caught by this sub; it escapes resume.
                                catchState = 0;
                                // The one shared job object is initialized again for each of the
                                // three downloads. It must be released before the next download
                                // starts.
                                apply_b.mostCurrent._j._initialize(apply_b.processBA, "image", apply_b.getObject());
                                apply_b.mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _imgn + ".jpg");
                                // The sub stops here and resumes on the next "jobdone" event.
                                // State 96 is the resume point, and it takes the finished job from
                                // result[0].
                                Common.WaitFor("jobdone", apply_b.processBA, this, null);
                                // This must name the state that reads result[0]. Pointing it at 42
                                // directly would leave _job null or stale.
                                state = 96;
                                return;
                            case 42:
                                state = 53;
                                // A failed download is not retried. It leads straight to the error
                                // screen.
                                if (_job._success) {
                                    state = 44;
                                    continue;
                                }
                                state = 52;
                                continue;
                            case 44:
                                state = 45;
                                // The stream is read and saved before _j is released, because
                                // releasing first would drop the downloaded data. The target
                                // folder must already exist, which is why states 18 and 33 run
                                // first.
                                apply_b._savefile(_job._getinputstream(), main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + ".jpg");
                                apply_b.mostCurrent._j._release();
                                continue;
                            case 45:
                                state = 50;
                                catchState = 49;
                                state = 47;
                                continue;
                            case 47:
                                state = 50;
                                catchState = 49;
                                apply_b._image_roundcorners(apply_b.mostCurrent._imageview, main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + ".jpg",
                                        Common.PerXToCurrent(35.0F, apply_b.mostCurrent.activityBA));
                                continue;
                            case 49:
                                state = 50;
                                catchState = 0;
                                // The current activity is recorded before this one finishes, so
                                // the error activity gets it even though this screen is already
                                // gone.
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                // This returns without registering a wait, so nothing resumes the
                                // sub again. The screen closes and the remaining image and button
                                // steps never run.
                                return;
                            case 50:
                                state = 53;
                                catchState = 0;
                                continue;
                            case 52:
                                state = 53;
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                return;
                            case 53:
                                state = 54;
                                continue;
                            case 54:
                                state = 55;
                                catchState = 0;
                                // This colors the map panel with corner radius 35%x, the same
                                // radius used for the image, so the rim follows the rounded
                                // picture.
                                apply_b._setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _mappnl.getObject()), main._cpaint,
                                        Common.PerXToCurrent(35.0F, apply_b.mostCurrent.activityBA));
                                apply_b.mostCurrent._pnl1.Initialize(apply_b.mostCurrent.activityBA, "");
                                apply_b.mostCurrent._pnl2.Initialize(apply_b.mostCurrent.activityBA, "");
                                (_container = new AHPageContainer()).Initialize(apply_b.mostCurrent.activityBA);
                                _container.AddPage(apply_b.mostCurrent._pnl1.getObject(), "1");
                                _container.AddPage(apply_b.mostCurrent._pnl2.getObject(), "2");
                                // The pages are added in the same order as _thpnl, so index 0 is
                                // _pnl1 and index 1 is _pnl2. "tophit" is the event prefix for the
                                // pager.
                                apply_b.mostCurrent._pager.Initialize2(apply_b.mostCurrent.activityBA, _container,
                                        "tophit");
                                // The pager's top is the top bar plus gap, panel and gap: 6%y +
                                // 4%x + 41%x + 4%x. On a 1080x2000 screen that is 649.2 px, with a
                                // 25%y height of 500 px.
                                apply_b.mostCurrent._activity.AddView(apply_b.mostCurrent._pager.getObject(),
                                        Common.PerXToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(90.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA));
                                _thpnl = new PanelWrapper[]{apply_b.mostCurrent._pnl1, apply_b.mostCurrent._pnl2};
                                continue;
                            case 55:
                                state = 58;
                                step104 = 1;
                                // With a limit of 1 and a step of 1 this runs for _i = 0 and 1,
                                // once per entry of _thpnl. The limit must change if pages are
                                // added to or removed from _thpnl.
                                limit104 = 1;
                                _i = 0;
                                state = 97;
                                continue;
                            case 57:
                                // placeholder background from the assets until the real pictures are loaded
                                state = 98;
                                // No handler covers this step, since catchState is 0. An asset
                                // named "<clickbtn>.jpg" must exist, or the sub ends here. The
                                // same asset is shown on both pages until the real pictures
                                // replace it.
                                _thpnl[_i].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                                        realmain._clickbtn + ".jpg").getObject());
                                continue;
                            case 58:
                                state = 59;
                                // page indicator dots
                                apply_b.mostCurrent._t1.Initialize(apply_b.mostCurrent.activityBA, "");
                                apply_b.mostCurrent._t2.Initialize(apply_b.mostCurrent.activityBA, "");
                                // The two dots sit just above the pager's top right. On a
                                // 1080x2000 screen, t1 is at x 966, y 607.2 and t2 at x 996, y
                                // 609.2, each 20 px square.
                                apply_b.mostCurrent._activity.AddView(apply_b.mostCurrent._t1.getObject(),
                                        Common.PerXToCurrent(95.0F, apply_b.mostCurrent.activityBA)
                                        - Common.PerYToCurrent(3.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        - Common.PerYToCurrent(2.1F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, apply_b.mostCurrent.activityBA));
                                apply_b.mostCurrent._activity.AddView(apply_b.mostCurrent._t2.getObject(),
                                        Common.PerXToCurrent(95.0F, apply_b.mostCurrent.activityBA)
                                        - Common.PerYToCurrent(1.5F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        - Common.PerYToCurrent(2.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, apply_b.mostCurrent.activityBA));
                                // A radius of 1.3%y on a 1%y square rounds the dot fully. t1 takes
                                // the paint color and t2 the main._clg color.
                                apply_b._setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) apply_b.mostCurrent._t1.getObject()), main._cpaint,
                                        Common.PerYToCurrent(1.3F, apply_b.mostCurrent.activityBA));
                                apply_b._setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) apply_b.mostCurrent._t2.getObject()), main._clg,
                                        Common.PerYToCurrent(1.0F, apply_b.mostCurrent.activityBA));
                                // The timer is owned by the process, not the activity. It raises
                                // "timer1" every 3000 ms from this point on, whether or not the
                                // pictures have loaded yet.
                                apply_b._timer1.Initialize(apply_b.processBA, "timer1", 3000L);
                                apply_b._timer1.setEnabled(true);
                                continue;
                            case 59:
                                state = 76;
                                catchState = 63;
                                state = 61;
                                continue;
                            case 61:
                                state = 76;
                                catchState = 63;
                                // Page 1 shows the "_a" picture and page 2 the "_b" picture. Each
                                // page reads its cache first and downloads only when that read
                                // fails, using the same pattern as the map image.
                                apply_b.mostCurrent._pnl1.SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_a.jpg").getObject());
                                continue;
                            case 63:
                                state = 64;
                                catchState = 0;
                                apply_b.mostCurrent._j._initialize(apply_b.processBA, "image", apply_b.getObject());
                                apply_b.mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _imgn + "_a.jpg");
                                Common.WaitFor("jobdone", apply_b.processBA, this, null);
                                state = 99;
                                return;
                            case 64:
                                state = 75;
                                if (_job._success) {
                                    state = 66;
                                    continue;
                                }
                                state = 74;
                                continue;
                            case 66:
                                state = 67;
                                apply_b._savefile(_job._getinputstream(), main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_a.jpg");
                                apply_b.mostCurrent._j._release();
                                continue;
                            case 67:
                                state = 72;
                                catchState = 71;
                                state = 69;
                                continue;
                            case 69:
                                state = 72;
                                catchState = 71;
                                apply_b.mostCurrent._pnl1.SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_a.jpg").getObject());
                                continue;
                            case 71:
                                state = 72;
                                catchState = 0;
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                return;
                            case 72:
                                state = 75;
                                catchState = 0;
                                continue;
                            case 74:
                                state = 75;
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                return;
                            case 75:
                                state = 76;
                                continue;
                            case 76:
                                state = 93;
                                catchState = 0;
                                catchState = 80;
                                state = 78;
                                continue;
                            case 78:
                                state = 93;
                                catchState = 80;
                                // This is the same read-then-download pattern as page 1, using the
                                // "_b" file.
                                apply_b.mostCurrent._pnl2.SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_b.jpg").getObject());
                                continue;
                            case 80:
                                state = 81;
                                catchState = 0;
                                apply_b.mostCurrent._j._initialize(apply_b.processBA, "image", apply_b.getObject());
                                apply_b.mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _imgn + "_b.jpg");
                                Common.WaitFor("jobdone", apply_b.processBA, this, null);
                                state = 100;
                                return;
                            case 81:
                                state = 92;
                                if (_job._success) {
                                    state = 83;
                                    continue;
                                }
                                state = 91;
                                continue;
                            case 83:
                                state = 84;
                                apply_b._savefile(_job._getinputstream(), main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_b.jpg");
                                apply_b.mostCurrent._j._release();
                                continue;
                            case 84:
                                state = 89;
                                catchState = 88;
                                state = 86;
                                continue;
                            case 86:
                                state = 89;
                                catchState = 88;
                                apply_b.mostCurrent._pnl2.SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _imgn + "_b.jpg").getObject());
                                continue;
                            case 88:
                                state = 89;
                                catchState = 0;
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                return;
                            case 89:
                                state = 92;
                                catchState = 0;
                                continue;
                            case 91:
                                state = 92;
                                erroractivity._last_activity = apply_b.getObject();
                                apply_b.mostCurrent._activity.Finish();
                                Common.StartActivity(apply_b.processBA, erroractivity.getObject());
                                return;
                            case 92:
                                state = 93;
                                continue;
                            case 93:
                                state = -1;
                                catchState = 0;
                                // A fixed one-second pause lets the pictures appear before the
                                // progress dialog is hidden in state 101. The state = -1 above is
                                // replaced by the resume point before returning.
                                Common.Sleep(apply_b.mostCurrent.activityBA, this, 1000);
                                state = 101;
                                return;
                            case 94:
                                state = 11;
                                // This is a generic for-loop test that works for either sign of
                                // step. If _data is empty, limit6 is -1 and the body never runs. A
                                // null _data fails earlier, at the length read.
                                if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
                                    state = 10;
                                }
                                continue;
                            case 95:
                                state = 94;
                                // The "+ 0" has no effect; _i simply advances by one step.
                                _i = _i + 0 + step6;
                                continue;
                            case 96:
                                state = 42;
                                // _job is a local taken from the event, and it is separate from
                                // mostCurrent._j. Later checks must read _job, not _j.
                                _job = (httpjob) result[0];
                                continue;
                            case 97:
                                state = 58;
                                if (step104 > 0 && _i <= limit104 || step104 < 0 && _i >= limit104) {
                                    state = 57;
                                }
                                continue;
                            case 98:
                                state = 97;
                                _i = _i + 0 + step104;
                                continue;
                            case 99:
                                state = 64;
                                _job = (httpjob) result[0];
                                continue;
                            case 100:
                                state = 81;
                                _job = (httpjob) result[0];
                                continue;
                            case 101:
                                // "Apply now!" button slides in from the left
                                state = -1;
                                // This is the first step after the one-second pause. Only the
                                // success path reaches it.
                                Common.ProgressDialogHide();
                                _apply = new LabelWrapper();
                                (_applybg = new PanelWrapper()).Initialize(apply_b.mostCurrent.activityBA, "Apply");
                                // The button starts one full width off the left edge (x = -80%x)
                                // and slides to x = 0. Its top is the pager bottom plus 5%x. On a
                                // 1080x2000 screen that is 1203.2 px.
                                apply_b.mostCurrent._activity.AddView(_applybg.getObject(),
                                        -Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _applybg.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _applybg.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _apply.Initialize(apply_b.mostCurrent.activityBA, "Apply");
                                // The inner label's size is worked out from its background's size
                                // just after that background was added. It is 1%x narrower, and
                                // starts 1%x down with a height 2%x less, so it ends 1%x above the
                                // bottom.
                                _applybg.AddView(_apply.getObject(), 0,
                                        Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _applybg.getWidth()
                                        - Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _applybg.getHeight()
                                        - Common.PerXToCurrent(2.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _apply.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _apply.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _cs = new CSBuilder();
                                _apply.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                // white
                                _apply.setTextColor(-1);
                                _apply.setText(BA.ObjectToCharSequence("Apply now!"));
                                _apply.setTextSize(15.0F);
                                _apply.setGravity(17);
                                // This moves the button to x 0 over 500 ms. The 300 ms sleep that
                                // follows starts the next button before this one has finished,
                                // which staggers the slides.
                                _applybg.SetLayoutAnimated(500, 0,
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                // The resume point is state 102, which builds the next button.
                                Common.Sleep(apply_b.mostCurrent.activityBA, this, 300);
                                state = 102;
                                return;
                            case 102:
                                // "Restore back!" button
                                state = -1;
                                _restore = new LabelWrapper();
                                (_restorebg = new PanelWrapper())
                                        .Initialize(apply_b.mostCurrent.activityBA, "Retore");
                                // Each button sits one button height (8%y) plus a 5%x gap below
                                // the one above. On a 1080x2000 screen this one starts at 1417.2
                                // px.
                                apply_b.mostCurrent._activity.AddView(_restorebg.getObject(),
                                        -Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(10.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _restorebg.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _restorebg.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _restore.Initialize(apply_b.mostCurrent.activityBA, "Restore");
                                _restorebg.AddView(_restore.getObject(), 0,
                                        Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _restorebg.getWidth()
                                        - Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _restorebg.getHeight()
                                        - Common.PerXToCurrent(2.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _restore.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _restore.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _cs = new CSBuilder();
                                _restore.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _restore.setTextColor(-1);
                                _restore.setText(BA.ObjectToCharSequence("Restore back!"));
                                _restore.setTextSize(15.0F);
                                _restore.setGravity(17);
                                _restorebg.SetLayoutAnimated(500, 0,
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(10.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                Common.Sleep(apply_b.mostCurrent.activityBA, this, 300);
                                state = 103;
                                return;
                            case 103:
                                // "Open MLBB!" button
                                state = -1;
                                _openml = new LabelWrapper();
                                (_openmlbg = new PanelWrapper())
                                        .Initialize(apply_b.mostCurrent.activityBA, "OpenML");
                                // This is the third step down: pager bottom + 15%x + 16%y. On a
                                // 1080x2000 screen it starts at 1631.2 px and ends at 1791.2 px.
                                apply_b.mostCurrent._activity.AddView(_openmlbg.getObject(),
                                        -Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(15.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(16.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _openmlbg.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _openmlbg.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _openml.Initialize(apply_b.mostCurrent.activityBA, "OpenML");
                                _openmlbg.AddView(_openml.getObject(), 0,
                                        Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _openmlbg.getWidth()
                                        - Common.PerXToCurrent(1.0F, apply_b.mostCurrent.activityBA),
                                        _openmlbg.getHeight()
                                        - Common.PerXToCurrent(2.0F, apply_b.mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                _openml.setBackground(_cdw.getObject());
                                apply_b._setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _openml.getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, apply_b.mostCurrent.activityBA), 0.0F, 0.0F);
                                _cs = new CSBuilder();
                                _openml.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _openml.setTextColor(-1);
                                _openml.setText(BA.ObjectToCharSequence("Open MLBB!"));
                                _openml.setTextSize(15.0F);
                                _openml.setGravity(17);
                                _openmlbg.SetLayoutAnimated(500, 0,
                                        Common.PerYToCurrent(25.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(41.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerXToCurrent(15.0F, apply_b.mostCurrent.activityBA)
                                        + Common.PerYToCurrent(16.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerXToCurrent(80.0F, apply_b.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.0F, apply_b.mostCurrent.activityBA));
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler covers the current step, so the exception
                    // leaves resume and the whole sub ends. Any nonzero value is the state of the
                    // handler to run.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The loop goes on at the handler state instead of unwinding. The exception is
                    // stored on processBA so the handler step can still reach it.
                    state = catchState;
                    apply_b.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * This delivers the resume event on the handler thread. The weak reference keeps a queued
     * message from holding on to an activity that has already been replaced.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            apply_b current = apply_b.mostCurrent;
            // The event is raised only if the activity that queued the message is still the
            // current one.
            if (current != null && current == activity.get()) {
                apply_b.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (apply_b) Resume **");
                // mostCurrent is read again because the calls above can run while a new instance
                // takes over. This drops the event in that case.
                if (current != apply_b.mostCurrent) {
                    return;
                }
                apply_b.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * The caller sets the key code before posting this runnable.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) apply_b.processBA.raiseEvent2(apply_b.this._activity, false, "activity_keypress",
                    false, keyCode);
            // Only an explicit false from the handler counts as not handled. A null result,
            // meaning no handler, returns true and does not finish the screen, even for the back
            // key.
            if (handled != null && !handled) {
                // back key
                if (keyCode == 4) {
                    apply_b.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu title is passed as the sender, and the event name is "<eventName>_click".
            apply_b.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // The click is always reported as consumed.
            return true;
        }
    }

    /**
     * This polls every 5 ms until the root layout has a nonzero width, then runs the first-layout
     * step exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The flag stops repeated runs after the first successful layout.
            if (apply_b.afterFirstLayout) {
                return;
            }
            // With no current activity, polling stops instead of being rescheduled.
            if (apply_b.mostCurrent == null) {
                return;
            }
            if (apply_b.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // This pins the layout params to the first measured size, so later layout passes keep
            // those dimensions.
            apply_b.mostCurrent.layout.getLayoutParams().height = apply_b.mostCurrent.layout.getHeight();
            apply_b.mostCurrent.layout.getLayoutParams().width = apply_b.mostCurrent.layout.getWidth();
            // The flag is set before the callback, so a new post made during that callback returns
            // at once.
            apply_b.afterFirstLayout = true;
            apply_b.mostCurrent.afterFirstLayout();
        }
    }
}
