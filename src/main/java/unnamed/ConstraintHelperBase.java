/*
 * Layout helper that holds padding, margin and size-hint fields and measures child widgets through
 * a measure callback found on itself or on its parent container. resolveChildSize fills one reused
 * MeasureInput with the requested behaviours and size hints, lets the callback write measured
 * values into it, and copies width, height and baseline back onto the widget. updateConstraints
 * only marks every held child dirty.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintHelperBase extends ConstraintLayoutHelper {

    public int paddingLeft;

    public int paddingTop;

    public int paddingRight;

    public int paddingBottom;

    public int startMargin;

    public int endMargin;

    public boolean needsMeasure;

    public int widthHint;

    public int heightHint;

    /**
     * One MeasureInput reused by every resolveChildSize call; its fields are overwritten each
     * time, so results must be read before the next call.
     */
    public MeasureSupport.MeasureInput measurer;

    /**
     * Null until resolveChildSize first copies the parent container's layoutMeasurer into it;
     * later calls use the cached value.
     */
    public MeasureSupport.MeasureListener measurerHelper;

    public ConstraintHelperBase() {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.startMargin = 0;
        this.endMargin = 0;
        this.needsMeasure = false;
        this.widthHint = 0;
        this.heightHint = 0;
        this.measurer = new MeasureSupport.MeasureInput();
        this.measurerHelper = null;
    }

    public void invalidateChildren() {
        // Covers only the slots below widgetCount and skips null slots.
        for (int index = 0; index < this.widgetCount; ++index) {
            LayoutWidget child = this.widgets[index];
            if (child != null) {
                child.dirty = true;
            }
        }
    }

    public void resolveChildSize(LayoutWidget constraintWidget, LayoutWidget.SizeBehaviour horizontalDimensionBehaviour, int widthHintIn, LayoutWidget.SizeBehaviour verticalDimensionBehaviour, int heightHintIn) {
        MeasureSupport.MeasureListener measureHelper = null;
        // walk up the parents until a measurer is found
        for (; ; ) {
            // The loop stops at once when a measurer is cached; otherwise it reads parent, which
            // must be a ConstraintContainer for the cast to succeed.
            if ((measureHelper = measurerHelper) != null) {
                break;
            }
            if (parent == null) break;
            measurerHelper = ((ConstraintContainer) parent).layoutMeasurer;
        }
        MeasureSupport.MeasureInput measurer = this.measurer;
        measurer.horizontalBehaviour = horizontalDimensionBehaviour;
        measurer.verticalBehaviour = verticalDimensionBehaviour;
        measurer.horizontalDimension = widthHintIn;
        measurer.verticalDimension = heightHintIn;
        // The callback fills measuredWidth, measuredHeight, measuredHasBaseline and
        // measuredBaseline, which the next four lines copy onto the widget.
        measureHelper.measure(constraintWidget, measurer);
        constraintWidget.setWidth(measurer.measuredWidth);
        constraintWidget.setHeight(measurer.measuredHeight);
        constraintWidget.hasBaseline = measurer.measuredHasBaseline;
        constraintWidget.setBaselineDistance(measurer.measuredBaseline);
    }

    /**
     * Constraint updates only flag every child dirty.
     */
    @Override
    public void updateConstraints(ConstraintContainer constraintWidgetContainer) {
        invalidateChildren();
    }

    /**
     * Empty here; every argument is ignored.
     */
    public void setMeasuredDimensions(int widthHintIn, int heightHintIn, int found_measureWidth, int found_measureWidth2) {
    }
}
