/*
 * A designer-built ring progress view keeps two numbers: _value, the target set by _setvalue, and
 * _currentvalue, which is what gets drawn. The inner RingView both draws and animates. _setvalue
 * posts it to BA.handler, and each run moves _currentvalue one step closer and reposts itself
 * until the two match. onDraw reads the outer fields on every frame, so the setters only store a
 * field and invalidate. They, and _base_resize, need _ring, which exists only after
 * _designercreateview.
 */
package com.galmetix.ata;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Custom view from the designer: a ring that fills clockwise from the top with the value (0 to 100)
 * and shows it as a percentage in the middle. A new value is reached at 100 per second, and the
 * shown number ends exactly on it.
 */
public class circularprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is filled by reflection for the first instance only and
 * then reused.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public PanelWrapper _mbase = null;
public int _clrfull = 0;
public int _clrempty = 0;
/**
 * In pixels (6 dip by default); _textsize, by contrast, is scaled only at draw time.
 */
public float _stroke = 0f;
public int _textsize = 0;
public int _textcolor = 0;
public float _value = 0f;
public float _currentvalue = 0f;
public RingView _ring = null;

private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.circularprogressbar");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // Resets every field, both values included, each time _initialize runs.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new PanelWrapper();
_clrfull = Colors.RGB((int) (0),(int) (120),(int) (215));
_clrempty = Colors.LightGray;
_stroke = (float) (Common.DipToCurrent((int) (6)));
// Kept unscaled; onDraw multiplies it by scaledDensity.
_textsize = (int) (15);
_textcolor = Colors.Black;
_value = 0f;
_currentvalue = 0f;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,Object _callback,String _eventname) throws Exception{
innerInitialize(ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (PanelWrapper) _base;
_ring = new RingView(_mbase.getObject().getContext());
_mbase.AddView(_ring,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Sizes the ring; it stays at the top left of the base panel.
 */
public String  _base_resize(double _width,double _height) throws Exception{
ViewGroup.LayoutParams lp = _ring.getLayoutParams();
// onDraw rebuilds the oval from the view's current size, so the ring follows the new size with no
// other change.
lp.width = (int) _width;
lp.height = (int) _height;
_ring.setLayoutParams(lp);
return "";
}
public String  _setfillcolor(int _c) throws Exception{
_clrfull = _c;
_ring.invalidate();
return "";
}
public String  _setemptycolor(int _c) throws Exception{
_clrempty = _c;
_ring.invalidate();
return "";
}
public String  _settextsize(int _size) throws Exception{
_textsize = _size;
_ring.invalidate();
return "";
}
public String  _settextcolor(int _c) throws Exception{
_textcolor = _c;
_ring.invalidate();
return "";
}
public String  _setstrokewidth(float _w) throws Exception{
_stroke = _w;
_ring.invalidate();
return "";
}
/**
 * Sets the value (kept within 0 to 100); the ring moves to it, one unit per 10 ms.
 */
public String  _setvalue(float _v) throws Exception{
// Example: 150 becomes 100 and -3 becomes 0.
_value = Math.max(0f, Math.min(100f, _v));
// Removing a pending step first keeps only one animation chain running. Two chains would each step
// the same _currentvalue and double the speed.
BA.handler.removeCallbacks(_ring);
BA.handler.post(_ring);
return "";
}
public float  _getvalue() throws Exception{
// The target, which can differ from what the ring shows while it is still moving.
return _value;
}
/**
 * The number shown now; it equals the value once the ring has reached it.
 */
public int  _gettext() throws Exception{
return Math.round(_currentvalue);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and answers SubNotFound, so this method never calls a sub itself.
return BA.SubDelegator.SubNotFound;
}
/**
 * Draws the ring; as a Runnable it is one animation step towards _value.
 */
public class RingView extends View implements Runnable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    public RingView(Context context) {
        super(context);
    }
    public void run() {
        float d = _value - _currentvalue;
        // Steps by whole units and snaps once within 1. From 0 to 42.5 that means 42 unit steps,
        // then landing on 42.5 on the 43rd run.
        _currentvalue = Math.abs(d) <= 1f ? _value : _currentvalue + Math.signum(d);
        invalidate();
        // Exact comparison works because the snap assigns _value itself; once the two are equal,
        // no further step is posted.
        if (_currentvalue != _value)
            BA.handler.postDelayed(this, 10);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        float half = _stroke / 2;
        // Insetting by half the stroke keeps it wholly inside the view, since a stroke is centred
        // on the oval's edge.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(_stroke);
        paint.setColor(_clrempty);
        // The whole empty ring is drawn first, and the filled arc is drawn over it.
        canvas.drawOval(oval, paint);
        paint.setColor(_clrfull);
        // Angles run clockwise from the right, so -90 starts at the top; 3.6 degrees per unit
        // makes 100 a full 360.
        canvas.drawArc(oval, -90, _currentvalue * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(_textcolor);
        paint.setTextAlign(Paint.Align.CENTER);
        // Treats _textsize as scale-independent units, so the text follows the user's font scale.
        paint.setTextSize(_textsize * getResources().getDisplayMetrics().scaledDensity);
        // ascent is negative, so subtracting the mean of descent and ascent lowers the baseline
        // until the glyphs are centred on the middle line; ascent -30 and descent 8 move it down
        // by 11.
        canvas.drawText(Math.round(_currentvalue) + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
}
