/*
 * Reads the calendar's item styles and the range paint colour from the theme's
 * materialCalendarStyle in one pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

public final class CalendarStyles {
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle selectedDayStyle;
    public final CalendarItemStyle rangeFillStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle selectedYearStyle;
    public final CalendarItemStyle todayYearStyle;
    public final CalendarItemStyle todayStyle;
    public final Paint rangePaint;

    /**
     * resolveOrThrow fails when the theme lacks materialCalendarStyle; the numbers passed to
     * getResourceId and getColorStateList are indices into MaterialStyleable.CALENDAR_ATTRS, and
     * getResourceId yields 0 for an attribute the style leaves unset.
     */
    public CalendarStyles(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), MaterialStyleable.CALENDAR_ATTRS);
        this.dayStyle = CalendarItemStyle.create(context, attributes.getResourceId(3, 0));
        this.yearStyle = CalendarItemStyle.create(context, attributes.getResourceId(1, 0));
        this.selectedDayStyle = CalendarItemStyle.create(context, attributes.getResourceId(2, 0));
        this.todayStyle = CalendarItemStyle.create(context, attributes.getResourceId(4, 0));
        // This state list must be present, since only its default colour is kept, for rangePaint
        // below.
        ColorStateList dateColorStateList = MaterialResources.getColorStateList(context, attributes, 5);
        this.selectedYearStyle = CalendarItemStyle.create(context, attributes.getResourceId(7, 0));
        this.todayYearStyle = CalendarItemStyle.create(context, attributes.getResourceId(6, 0));
        this.rangeFillStyle = CalendarItemStyle.create(context, attributes.getResourceId(8, 0));
        this.rangePaint = new Paint();
        this.rangePaint.setColor(dateColorStateList.getDefaultColor());
        // recycle must come after every read, as the TypedArray can't be used once it is returned.
        attributes.recycle();
    }
}
