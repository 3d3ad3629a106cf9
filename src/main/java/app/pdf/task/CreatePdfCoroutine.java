/*
 * A coroutine body that puts the invoice's element views into both a shared list and the on-screen
 * preview layout. invoke first calls create to make a new instance that carries the same activity
 * and list, then runs invokeSuspend on it at once with Unit. The body asks the activity for the
 * invoice document and walks its children. Each child's view is tagged, added to the caller's list
 * and, when the preview layout is found, added to that layout as well.
 */
package app.pdf.task;

import android.view.View;
import android.widget.LinearLayout;

import app.feedback.ui.layout.ElementBase;
import app.feedback.ui.layout.ViewList;

import kotlinx.coroutines.CoroutineScope;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that adds every pdf body view to the preview layout and collects it in the given list.
 */
@DebugMetadata(
        c = "com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity$createPDF$1",
        f = "PDFCreatorActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreatePdfCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PDFCreatorActivity activity;
    // A raw list that the caller owns; invokeSuspend adds to it, and create passes the same
    // instance to each new copy.
    public final ArrayList bodyViews;

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        activity.buildInvoiceDocument();
        Iterator iterator = activity.buildInvoiceDocument().children.iterator();

        while(iterator.hasNext()) {
            ElementBase element = (ElementBase)iterator.next();
            View bodyView = element.getView();
            // Every body view gets the same tag: the simple class name of ViewList.
            bodyView.setTag(ViewList.class.getSimpleName());
            // The view is added to the list before the layout is checked, so the list gets every
            // view even when the preview layout is missing.
            bodyViews.add(bodyView);
            // The layout is looked up again on each pass; when it is null the view is collected
            // but not shown.
            LinearLayout layout = (LinearLayout) activity.findViewCached(R.id.layoutPdfPreview);
            if (layout != null) {
                layout.addView(bodyView);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance shares this activity and list and takes
        // the given completion.
        return (Continuation<Unit>)(Continuation)(new CreatePdfCoroutine(activity, bodyViews, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((CreatePdfCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public CreatePdfCoroutine(PDFCreatorActivity activity, ArrayList bodyViews, Continuation completion) {
        // Arity 2 matches the two parameters of the Function2 signature.
        super(2, completion);
        this.activity = activity;
        this.bodyViews = bodyViews;
    }
}
