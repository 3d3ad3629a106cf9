/*
 * Signup screen that builds a user from the name, PIN and yes/no toggle, checks them and, in its
 * own coroutine scope, asks the presenter whether the name exists before saving. Coroutines run on
 * the main thread under one Job, whose children are cancelled when the view is destroyed and which
 * is itself cancelled with the fragment. The presenter is attached once the view exists and
 * detached on both teardowns.
 */
package app.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.data.user.AdminUser
import app.feedback.util.log.Log
import app.signup.presenter2.UserPresenter
import app.user.feature.interactor.UserInteractor
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.utils.view.toggle.SingleSelectToggleGroup
import kotlinx.android.synthetic.main.fragment_signup.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SignupFragment : BaseFragment(), UserView, View.OnClickListener, CoroutineScope {

    /**
     * Must be set before onViewCreated, which attaches this fragment to it.
     */
    lateinit var presenter: UserPresenter<UserView, UserInteractor>
    lateinit var toggleGroup: SingleSelectToggleGroup
    var noSelected = false

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    override fun onDestroyView() {
        // Only the running work stops: the view may be created again, and its taps launch anew.
        job.cancelChildren()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After cancel the scope can launch nothing more, which fits because the fragment itself
        // is going away.
        job.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.cvCreateAccount) {
            // Any state other than rbYes, including no choice at all, marks the account as not
            // admin.
            noSelected = (toggleGroup.checkedId != R.id.rbYes)
            val account = AdminUser()
            account.createdAt = System.currentTimeMillis()
            account.updatedAt = System.currentTimeMillis()
            account.name = etUserName.text.toString()
            account.pin = etPin.text.toString()
            var result = false

            val pinValid = if (etPin.text.toString().isBlank()) {
                showToast(getResString(R.string.invalid_number))
                false
            } else {
                true
            }

            // The user name is only checked once the PIN has passed
            val userValid = if (pinValid && etUserName.text.toString().isBlank()) {
                showToast(getResString(R.string.invalid_username))
                false
            } else {
                true
            }

            if (pinValid && userValid) {
                // A yes gives an admin account; otherwise the account is stored as non-admin with
                // isApproved set to false.
                if (!noSelected) {
                    account.isAdmin = "yes"
                } else {
                    account.isApproved = false
                    account.isAdmin = "no"
                }

                launch {
                    // Suspends until the lookup emits or fails; a failure counts as the name not
                    // existing.
                    result = presenter.isNameExist(account)
                if (!result) {
                    // saveData only subscribes, with its own schedulers and main-thread callbacks,
                    // so the IO dispatcher just runs that setup.
                    launch(Dispatchers.IO) {
                        presenter.saveData(account)
                    }
                } else {
                    activity?.showToast(getResString(R.string.username_exist))
                }
                }
            }
        }
    }

    override fun setupView(view: View) {
        toggleGroup = view.findViewById(R.id.tgSignup)
        toggleGroup.setOnCheckedChangeListener(ToggleCheckedListener())
        cvCreateAccount.setOnClickListener(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    private class ToggleCheckedListener : SingleSelectToggleGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
            // Only logs; onClick reads the checked id straight from the group.
            Log.debug("signup_fragment $checkedId")
        }
    }
}
