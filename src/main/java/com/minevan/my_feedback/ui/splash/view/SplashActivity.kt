/*
 * Shows a full-screen splash screen where the app-name text bounces in scale, then opens the
 * settings screen. onCreate sets the layout and attaches the activity to the injected presenter.
 * setLanguage and start are LanguageView callbacks and are not called from this class. The
 * animator kept in a field is the only way forward: its end listener starts SettingsActivity. For
 * that reason, back and destroy remove its listeners before cancelling it.
 */
package com.minevan.my_feedback.ui.splash.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import app.view.BaseActivity
import app.language.interactor.LanguageInteractorContract
import app.language.presenter.LanguagePresenterContract
import app.language.view.LanguageView
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.settings.view.SettingsActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity(), LanguageView {

    @Inject
    lateinit var presenter: LanguagePresenterContract<LanguageView, LanguageInteractorContract>
    // Null until start() runs, so back or destroy before then cancel nothing.
    private var animator: ValueAnimator? = null

    override fun onBackPressed() {
        animator?.apply { removeAllListeners(); cancel() } // cancel() also calls onAnimationEnd, which would open the shell
        ExitHelper.exitApp()
    }

    override fun setLanguage(code: String) {
        // The language is applied first, so the getString calls below resolve in the chosen
        // language.
        setAppLanguage(code)
        tvAppName.text = getString(R.string.ai_pos)
        tvVersion.text = "${getString(R.string.version)} 1.2.0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the same value as flags and mask sets only the fullscreen bit and leaves the
        // other window flags as they are.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        animator?.apply { removeAllListeners(); cancel() } // a gone splash opens nothing
        super.onDestroy()
    }

    override fun start() {
        // Scales the name from 1.05 to 1.25 of its size over 3000 ms. The bounce interpolator
        // makes it overshoot and settle on 1.25 instead of growing evenly.
        animator = ValueAnimator.ofFloat(1.05f, 1.25f)
        animator?.apply {
            addUpdateListener { valueAnimator ->
                val scaleFactor = valueAnimator.animatedValue as Float
                tvAppName.scaleX = scaleFactor
                tvAppName.scaleY = scaleFactor
            }
            interpolator = BounceInterpolator()
            duration = 3000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // finish() right after starting settings removes the splash from the back
                    // stack, so back from settings does not return here.
                    startActivity(Intent(this@SplashActivity, SettingsActivity::class.java))
                    finish()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }
}
