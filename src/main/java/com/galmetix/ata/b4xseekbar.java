/*
 * A designer-built seek bar keeps an int value from 0 to 100 in this object and draws it through
 * the inner BarView, which is added to cover the base panel. Touches on BarView go to _touch,
 * which turns the x position into a value, and _setvalue sets the value from code. Both store it
 * in _value and call invalidate. onDraw then reads _value, the colors, sizes and radii directly
 * from the outer fields. Events reach the callback through CallSubDelayed2, and _setvalue and
 * touches rely on ba from _initialize and on _bar from _designercreateview.
 */
package com.galmetix.ata;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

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
 * Custom view from the designer: a horizontal seek bar from 0 to 100. The part before the thumb is
 * drawn with color1 and size1, the rest with color2 and size2; the thumb has radius2, or radius1
 * while pressed. Dragging raises <event>_TouchStateChanged(Pressed); every change of the value, dragged or set, raises
 * <event>_ValueChanged(Value).
 */
public class b4xseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is filled by reflection for the first instance only and
 * then reused.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public PanelWrapper _mbase = null;
public int _color1 = 0;
public int _color2 = 0;
public int _size1 = 0;
public int _size2 = 0;
public int _radius1 = 0;
public int _radius2 = 0;
public int _value = 0;
public boolean _pressed = false;
/**
 * Null until _designercreateview runs; every redraw goes through it.
 */
public BarView _bar = null;

private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.b4xseekbar");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // Runs _class_globals, so each initialize resets colors, sizes, radii, value and pressed state
    // to their defaults.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new PanelWrapper();
_color1 = Colors.RGB((int) (0),(int) (120),(int) (215));
_color2 = Colors.LightGray;
// Sizes and radii are stored in pixels, converted from dip here, so onDraw uses them directly as
// stroke widths and circle radii.
_size1 = Common.DipToCurrent((int) (4));
_size2 = Common.DipToCurrent((int) (2));
_radius1 = Common.DipToCurrent((int) (10));
_radius2 = Common.DipToCurrent((int) (8));
_value = 0;
_pressed = false;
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
_bar = new BarView(_mbase.getObject().getContext());
_mbase.AddView(_bar,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _setvalue(int _v) throws Exception{
// Clamps the input, so 150 becomes 100 and -5 becomes 0; the event fires only when the clamped
// value differs from the current one.
_v = Math.max(0, Math.min(100, _v));
if (_v != _value) Common.CallSubDelayed2(ba,_mcallback,_meventname+"_ValueChanged",(Object) (_v));
_value = _v;
_bar.invalidate();
return "";
}
/**
 * Maps a touch x to a value: the track runs from one thumb radius to the width minus one.
 */
public String  _touch(int _action,float _x) throws Exception{
// The larger radius leaves room at both ends, so the thumb fits at 0 and at 100 even while
// pressed.
int _r = Math.max(_radius1, _radius2);
if (_action == MotionEvent.ACTION_DOWN) {
_pressed = true;
Common.CallSubDelayed2(ba,_mcallback,_meventname+"_TouchStateChanged",(Object) (true));
}
// Example: width 220 and r 10 give a 200 px track, and x 110 gives round(100*100/200) = 50.
// Math.max(1, ...) keeps the divisor positive when the view is narrower than two radii.
int _v = Math.round((_x - _r) * 100f / Math.max(1, _bar.getWidth() - 2 * _r));
_v = Math.max(0, Math.min(100, _v));
if (_v != _value) {
_value = _v;
Common.CallSubDelayed2(ba,_mcallback,_meventname+"_ValueChanged",(Object) (_v));
}
// This check runs after the value update, so the last position is kept before Pressed turns false.
if (_action == MotionEvent.ACTION_UP || _action == MotionEvent.ACTION_CANCEL) {
_pressed = false;
Common.CallSubDelayed2(ba,_mcallback,_meventname+"_TouchStateChanged",(Object) (false));
}
_bar.invalidate();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and answers SubNotFound, so this method never calls a sub itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public class BarView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BarView(Context context) {
        super(context);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            _touch(event.getActionMasked(), event.getX());
        } catch (Exception e) {
            // onTouchEvent cannot throw checked exceptions, so a failure in _touch is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
        // Returning true for every event, including down, keeps this view receiving the move and
        // up events of the gesture.
        return true;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        int r = Math.max(_radius1, _radius2);
        // This is the reverse of the mapping in _touch: with width 220, r 10 and value 50, x = 10
        // + 200*50/100 = 110.
        float cy = getHeight() / 2f, x = r + (getWidth() - 2 * r) * _value / 100f;
        paint.setColor(_color2);
        paint.setStrokeWidth(_size2);
        // The unfilled part is drawn first, from the thumb to the right end. The filled part is
        // drawn next, and the thumb last in color1, so the thumb covers both line ends.
        canvas.drawLine(x, cy, getWidth() - r, cy, paint);
        paint.setColor(_color1);
        paint.setStrokeWidth(_size1);
        canvas.drawLine(r, cy, x, cy, paint);
        canvas.drawCircle(x, cy, _pressed ? _radius1 : _radius2, paint);
    }
}
}
