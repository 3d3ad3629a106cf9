package app.image.picker

import androidx.recyclerview.widget.RecyclerView

/**
 * Receiver forms of the ImagePickerUtils helpers, for Kotlin callers.
 */
fun RecyclerView.disableOverScroll() = ImagePickerUtils.disableOverScroll(this)

inline fun <T1 : Any, T2 : Any, R> T1?.applyIfBothNonNull(t2: T2?, block: (T1, T2) -> R): R? =
    if (this != null && t2 != null) block(this, t2) else null
