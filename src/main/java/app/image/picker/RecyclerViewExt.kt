package app.image.picker

import androidx.recyclerview.widget.RecyclerView

/** Receiver form of [ImagePickerUtils.disableOverScroll]. */
fun RecyclerView.disableOverScroll() = ImagePickerUtils.disableOverScroll(this)

/** Runs [block] with both values when neither is null, keeping their non-null types; else null. */
inline fun <T1 : Any, T2 : Any, R> T1?.applyIfBothNonNull(t2: T2?, block: (T1, T2) -> R): R? =
    if (this != null && t2 != null) block(this, t2) else null
