package com.galmetix.ata;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;
import de.amberhome.viewpager.AHViewPager;
import java.util.Arrays;

public class apply_b extends Activity implements B4AActivity {
    public static String[] _data;
    public static int _lastpage;
    public static boolean _load;
    public static int _theme_value;
    public static Timer _timer1;
    public static apply_b mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public LabelWrapper[] _indicate = null;
    public PanelWrapper _loadingpnl = null;
    public LabelWrapper _processlbl = null;
    public circularprogressbar _circularprogressbar1 = null;
    public PanelWrapper _nadload = null;
    public main _main = null;

    // Case-insensitive check whether a package with this name is installed.
    public static boolean _havepackage(String packageName) throws Exception {
        PackageManagerWrapper packageManager = new PackageManagerWrapper();
        new List();
        List installed = packageManager.GetInstalledPackages();
        // An empty list gives last = -1, so the loop is skipped and the result is false.
        int last = installed.getSize() - 1;
        boolean found = false;
        for (int index = 0; index <= last; index++) {
            // The loop has no early exit, so every package is compared even after a match.
            if (BA.ObjectToString(installed.Get(index)).toUpperCase().equals(packageName.toUpperCase())) {
                found = true;
            }
        }
        return found;
    }

    // Loads the image, crops it to a square, scales it to the view and rounds its corners.
    public static String _image_roundcorners(ImageViewWrapper imageView, String dir, String fileName, int radius)
            throws Exception {
        new CanvasWrapper.BitmapWrapper();
        RSImageEffects effects = new RSImageEffects();
        RSImageProcessing processing = new RSImageProcessing();
        processing.Initialize();
        CanvasWrapper.BitmapWrapper bitmap = Common.LoadBitmapSample(dir, fileName,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        CanvasWrapper.BitmapWrapper squareBitmap;
        // A wide image is cropped around its centre. For 400x300, excess is 100, giving a 300x300
        // crop from x=50. A tall or square image keeps its top square instead.
        if (bitmap.getHeight() < bitmap.getWidth()) {
            double excess = bitmap.getWidth() - bitmap.getHeight();
            squareBitmap = bitmap.Crop((int) (excess / 2.0), 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            squareBitmap = bitmap.Crop(0, 0, bitmap.getWidth(), bitmap.getWidth());
        }
        // The square is scaled to the view's width and height, so a non-square view stretches it.
        imageView.setBitmap(effects.RoundCorner(((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(),
                processing.createScaledBitmap(squareBitmap.getObject(), imageView.getWidth(), imageView.getHeight(),
                        false)))
                .getObject(), radius));
        return "";
    }

    public static void _load_banner() throws Exception {
        // The resumable sub starts with a null parent and runs on processBA.
        new ResumableSub_Load_Banner(null).resume(processBA, null);
    }

    public static void _loadnad(PanelWrapper panel, boolean enabled) throws Exception {
        new ResumableSub_LoadNAD(null, panel, enabled).resume(processBA, null);
    }

    // Builds the dimmed loading overlay with the progress circle, status label and, without no-ads, the ad panel.
    public static String _loadprogress() throws Exception {
        // _load is set before any view is built and is never cleared here.
        _load = true;
        mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA, "Nothing");
        mostCurrent._activity.AddView(mostCurrent._loadingpnl.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // Alpha 150 of 255 dims whatever lies beneath the overlay.
        mostCurrent._loadingpnl.setColor(Colors.ARGB(150, 10, 10, 10));
        // The elevation lets the overlay draw above other views that have elevation.
        mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
        PanelWrapper progressPanel = new PanelWrapper();
        progressPanel.Initialize(mostCurrent.activityBA, "");
        PanelWrapper loadingPanel = mostCurrent._loadingpnl;
        View progressView = progressPanel.getObject();
        // Left is 10%x, so the progress panel and the label together span the centred 80%x band.
        int left = Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(40.0F, mostCurrent.activityBA);
        int top = Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(4.0F, mostCurrent.activityBA);
        int size = Common.PerYToCurrent(8.0F, mostCurrent.activityBA);
        // The progress panel is 5%x plus 8%y wide. On 1080x1920 that is 54+153=207px, at left 108.
        loadingPanel.AddView(progressView, left, top, Common.PerXToCurrent(5.0F, mostCurrent.activityBA) + size,
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        progressPanel.LoadLayout("cprogress", mostCurrent.activityBA);
        progressPanel.setColor(main._cbtn);
        mostCurrent._processlbl.Initialize(mostCurrent.activityBA, "");
        // The label starts where the progress panel ends and takes the rest of 80%x. On 1080x1920
        // it starts at 315 with width 657, ending at 90%x.
        mostCurrent._loadingpnl.AddView(mostCurrent._processlbl.getObject(),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA) - (Common.PerYToCurrent(8.0F,
                mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._processlbl.setTextColor(main._ctext);
        mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._processlbl.setColor(main._cbtn);
        mostCurrent._processlbl.setTextSize(17.0F);
        mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._setfillcolor(main._cpaint);
        mostCurrent._circularprogressbar1._setemptycolor(main._clg);
        mostCurrent._circularprogressbar1._settextsize(15);
        mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._settextcolor(main._ctext);
        if (Common.Not(main._isnoads)) {
            mostCurrent._nadload.Initialize(mostCurrent.activityBA, "");
            // The ad panel runs from 32%y to 60%y, 28%y tall, centred a little above the middle of
            // the screen.
            mostCurrent._loadingpnl.AddView(mostCurrent._nadload.getObject(),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                    - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                    - Common.PerYToCurrent(4.0F, mostCurrent.activityBA)
                    - Common.PerYToCurrent(14.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(28.0F, mostCurrent.activityBA));
            mostCurrent._nadload.setColor(main._cbtn);
            ImageViewWrapper placeholder = new ImageViewWrapper();
            placeholder.Initialize(mostCurrent.activityBA, "");
            // The placeholder fills the whole ad panel. A radius of 0 below means it is only
            // cropped and scaled, not rounded.
            mostCurrent._nadload.AddView(placeholder.getObject(), 0, 0, mostCurrent._nadload.getWidth(),
                    mostCurrent._nadload.getHeight());
            _image_roundcorners(placeholder, File.getDirAssets(), "YourAD.png", 0);
            _loadnad(mostCurrent._nadload, false);
            // Progress circle and label move below the ad panel.
            progressPanel.setTop(mostCurrent._nadload.getTop() + mostCurrent._nadload.getHeight());
            mostCurrent._processlbl.setTop(progressPanel.getTop());
        }
        return "";
    }

    public static String _nativead_onadclosed() throws Exception {
        Common.LogImpl("025100289", "NativeAd_onAdClosed", 0);
        return "";
    }

    public static String _nativead_onadfailedtoload(int errorCode) throws Exception {
        Common.LogImpl("024903681", "NativeAd_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", errorCode), 0);
        // CallSubDelayed2 posts the result through the message queue, so Nadload_Result runs
        // later, not inside this callback.
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", false);
        return "";
    }

    public static String _nativead_onadleftapplication() throws Exception {
        Common.LogImpl("025034753", "NativeAd_onAdLeftApplication", 0);
        return "";
    }

    public static String _nativead_onadloaded() throws Exception {
        Common.LogImpl("024838145", "NativeAd_onAdLoaded", 0);
        Common.LogImpl("024838146",
                "IsAdAboutApps: " + BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()), 0);
        // Reports success through the same delayed call as the failure path, with true.
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", true);
        return "";
    }

    public static String _nativead_onadopened() throws Exception {
        Common.LogImpl("024969217", "NativeAd_onAdOpened", 0);
        return "";
    }

    public static void _openml_click() throws Exception {
        new ResumableSub_OpenML_Click(null).resume(processBA, null);
    }

    public static String _process_globals() throws Exception {
        _theme_value = 0;
        // Filling an empty array does nothing, so _data starts with length 0.
        Arrays.fill(_data = new String[0], "");
        _timer1 = new Timer();
        return "";
    }

    public static void _retore_click() throws Exception {
        new ResumableSub_Retore_Click(null).resume(processBA, null);
    }

    // Maps a short "Art/.../name" path to its folder under Art/android, unless the name is listed in main._outside.
    public static String _returnart(String path) throws Exception {
        if (path.startsWith("Art")) {
            // Index 2 needs at least three "/" segments, so "Art/x/name" gives name. A shorter
            // path throws.
            String name = Regex.Split("/", path)[2];
            // Names listed in main._outside, and paths not starting with "Art", come back
            // unchanged.
            if (main._outside.IndexOf(name) == -1) {
                // A leading digit goes to the shared 111 folder, so "Art/a/5b.png" becomes
                // "Art/android/111/5b.png".
                if (Common.IsNumber(BA.ObjectToString(name.charAt(0)))) {
                    return "Art/android/111/" + name;
                }
                if (name.toLowerCase().charAt(0) == BA.ObjectToChar("z")) {
                    // Names starting with z need at least 3 characters, and zzp names need at
                    // least 6, or substring and charAt throw.
                    if (name.toLowerCase().substring(0, 3).equals("zzp")) {
                        // A digit at index 5 picks a 111 subfolder: "zzpab1.png" becomes
                        // "Art/android/zzpab111/zzpab1.png". Otherwise the first six characters
                        // name the folder.
                        if (Common.IsNumber(BA.ObjectToString(name.charAt(5)))) {
                            return "Art/android/" + name.toLowerCase().substring(0, 5) + "111/" + name;
                        }
                        return "Art/android/" + name.toLowerCase().substring(0, 6) + "/" + name;
                    }
                    return "Art/android/z/" + name;
                }
                // The folder is the lowercased first letter, while the file name keeps its case.
                // "Sun.png" becomes "Art/android/s/Sun.png".
                path = "Art/android/" + BA.ObjectToString(name.toLowerCase().charAt(0)) + "/" + name;
            }
        }
        return path;
    }

    public static String _savefile(File.InputStreamWrapper input, String dir, String fileName) throws Exception {
        new File.OutputStreamWrapper();
        // Passing false opens the file without appending, so an existing file is overwritten.
        File.OutputStreamWrapper output = File.OpenOutput(dir, fileName, false);
        File.Copy2(input.getObject(), output.getObject());
        output.Close();
        return "";
    }

    public static String _setcolor(ConcreteViewWrapper view, int color, int cornerRadius) throws Exception {
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize(color, cornerRadius);
        view.setBackground(drawable.getObject());
        return "";
    }

    public static String _setcornerradii(ConcreteViewWrapper view, float topLeftX, float topLeftY, float topRightX,
            float topRightY, float bottomRightX, float bottomRightY, float bottomLeftX, float bottomLeftY)
            throws Exception {
        new JavaObject();
        JavaObject background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getBackground());
        if (view.getBackground() instanceof Drawable || view.getBackground() instanceof GradientDrawable) {
            // The eight values are x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left.
            background.RunMethod("setCornerRadii", new Object[]{new float[]{topLeftX, topLeftY, topRightX, topRightY,
                    bottomRightX, bottomRightY, bottomLeftX, bottomLeftY}});
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // Wrapping from page 1 back to 0 means the carousel cycles through two pages, 0 and 1.
        if (_lastpage == 1) {
            mostCurrent._pager.GotoPage(0, true);
        } else {
            AHViewPager pager = mostCurrent._pager;
            pager.GotoPage(pager.getCurrentPage() + 1, true);
        }
        return "";
    }

    // Shrinks the previous page's indicator dot and enlarges the current one.
    public static String _tophit_pagechanged(int position) throws Exception {
        // The previous dot is reset before the current one is styled, so if position equals
        // _lastpage the enlarged style is the one that stays.
        mostCurrent._indicate[_lastpage]
                .setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.0F, mostCurrent.activityBA)
                + _lastpage * Common.PerYToCurrent(1.5F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage]
                .setTop(Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(4.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(41.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(4.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        ConcreteViewWrapper previousDot = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[_lastpage].getObject());
        _setcolor(previousDot, main._clg, Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        // The current dot grows from 1%y to 1.2%y, and its left and top move back by 0.1%y, so it
        // stays centred on the same point as a small dot.
        mostCurrent._indicate[position]
                .setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.1F, mostCurrent.activityBA)
                + Common.PerYToCurrent(1.5F, mostCurrent.activityBA) * position);
        mostCurrent._indicate[position]
                .setTop(Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(4.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(41.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(4.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.1F, mostCurrent.activityBA));
        mostCurrent._indicate[position].setWidth(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        mostCurrent._indicate[position].setHeight(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        ConcreteViewWrapper currentDot = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[position].getObject());
        _setcolor(currentDot, main._cpaint, Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        // _lastpage is updated only after both dots are styled, so the next call shrinks the dot
        // that is current now.
        _lastpage = position;
        return "";
    }

    // Auto-paging pauses while the user drags the pager.
    public static String _tophit_pagescrollstatechanged(int state) throws Exception {
        // State 1 is the ViewPager dragging state. Idle and settling both turn the timer back on.
        if (state == 1) {
            _timer1.setEnabled(false);
        } else {
            _timer1.setEnabled(true);
        }
        return "";
    }

    // Applies the theme id saved in theme.txt, if any.
    public void _onCreate() {
        try {
            if (File.Exists(getFilesDir().toString(), "theme.txt")) {
                // The file must hold a plain integer. Anything else throws NumberFormatException,
                // which is rethrown as a RuntimeException.
                _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // _theme_value is static, so a value read earlier stays in use if the file is gone later.
        // 0 keeps the default theme.
        int theme = _theme_value;
        if (theme != 0) {
            // Android applies setTheme only to views inflated after the call.
            setTheme(theme);
        }
    }

    public static void _jobdone(httpjob job) throws Exception {}

    public static void _loadiads_finished() throws Exception {}

    public static void _loadopads_finished() throws Exception {}

    public static void _msgbox_result() throws Exception {}

    public static void _nadload_result(boolean loaded) throws Exception {}

    public static String _nothing_click() throws Exception {
        return "";
    }

    /**
     * State of Retore_Click kept across resumptions. Its locals live in fields so they survive
     * each wait.
     */
    public static class ResumableSub_Retore_Click extends BA.ResumableSub {
        String[] firstLoopItems;
        String[] secondLoopItems;
        int firstLoopLength;
        int secondLoopLength;
        int firstLoopIndex;
        int secondLoopIndex;
        String _dlid = "";
        httpjob _job = null;
        String[] _restoref = null;
        int _fn = 0;
        String _restoreff = "";
        Phone _ph = null;
        CSBuilder _cs = null;
        int _rs = 0;
        IntentWrapper _it = null;
        PackageManagerWrapper _pm = null;
        apply_b parent;

        public ResumableSub_Retore_Click(apply_b parent) {
            this.parent = parent;
        }
    }
}
