/*
 * Shows a user's collection date on a single-selection calendar and saves it from the toolbar
 * menu. render reads the User passed in the intent, reduces its collectionTime timestamp to a
 * calendar day and marks that day as selected. Choosing the save item runs
 * presenter.saveCollectionDate on the IO dispatcher, and onSaved confirms with a toast and closes
 * the screen. Coroutines started here belong to a job that is cancelled in onDestroy.
 */
package com.minevan.my_feedback.ui.calender.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.user.dao.User
import app.view.BaseActivity
import app.profile.interactor.ProfileInteractorContract
import app.calendar.presenter.CalendarPresenterContract
import app.profile.view.ProfileView
import app.feedback.util.log.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.minevan.my_feedback.R
import kotlinx.android.synthetic.main.activity_calender.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class CalenderActivity : BaseActivity(), ProfileView, CoroutineScope {

    /**
     * Never assigned in this class, so it must be set before onCreate runs, or attachView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CalendarPresenterContract<ProfileView, ProfileInteractorContract>
    private val job = Job()
    /**
     * Set only in render; saving before render has run would throw, because the save handler reads
     * this field.
     */
    lateinit var userData: User

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun render() {
        setupToolbarWithBack(toolbarCalender, getString(R.string.calendar_name))
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

        // A missing extra or one of another type fails this cast with an exception.
        userData = intent.getSerializableExtra("calender_activity_user_data") as User
        // collectionTime is read as epoch milliseconds; when it is null, no day is selected.
        userData.collectionTime?.let {
            val dates: ArrayList<CalendarDay> = arrayListOf()
            // Format the timestamp as a day and parse it back to get that day's start
            val dayText = SimpleDateFormat("yyyy-MM-dd").format(Date(it))
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var splitDate: Date? = null
            try {
                println(dayText)
                splitDate = dateFormat.parse(dayText)
                println(splitDate)
            } catch (e: ParseException) {
                Log.error("stringToDate: ${e.message}")
            }
            val calendar = Calendar.getInstance()
            calendar.time = splitDate
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Calendar.MONTH counts from zero, so March reads as 2 and is passed as 3.
            dates.add(CalendarDay.from(year, month + 1, day))

            for (i in dates.indices) {
                calendarView.setDateSelected(dates[i], true)
            }
        }
    }

    override fun onSaved() {
        showToast(getString(R.string.update_success))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save runs off the main thread; whatever the click, the result comes from the
        // superclass.
        if (item.itemId == R.id.menu_save) launch(Dispatchers.IO) { presenter.saveCollectionDate(userData) }
        return super.onOptionsItemSelected(item)
    }

    override fun getCalendarView(): MaterialCalendarView = findViewById(R.id.calendarView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calender)
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onDestroy() {
        presenter.detachView()
        job.cancel()
        super.onDestroy()
    }
}
