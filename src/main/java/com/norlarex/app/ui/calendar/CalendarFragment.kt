/*
 * Shows a calendar screen that switches between a full month grid and a one-week strip, with a
 * snapping month-year header above and an event list below. The view model holds the selected
 * month and week and a four-value calendar state. setCalendarState reads that state to choose the
 * visible grid, the month grid height and the header arrow tint. A draggable handle resizes the
 * month grid live while the finger moves; on release, expandInternal or collapseInternal animates
 * the height and moves the state from its START_ value to its settled value. Scrolling the month
 * grid, the week strip or the header reports the new month to the view model and scrolls the other
 * views to match, and day taps go through one shared bind callback.
 */
package com.norlarex.app.ui.calendar

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekHeaderFooterBinder
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.appComponent
import com.norlarex.getInfoFromIntent
import com.norlarex.setInfoFromIntent
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.ui.profile.provide.observeWithLifecycle
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.calendar.calendarUtils.HeightAnimation
import com.norlarex.app.ui.calendar.calendarUtils.MyMonthDayBinder
import com.norlarex.app.ui.calendar.calendarUtils.MyWeekDayBinder
import com.norlarex.app.ui.calendar.holders.CalendarListeners
import com.norlarex.app.utils.NotificationInfoFromIntent
import com.norlarex.databinding.FragmentCalendarBinding
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Measured heights, drag origins and the selected date live in mutable fields because touch,
 * layout and scroll callbacks, all on the main thread, read and write them between events.
 */
class CalendarFragment : NorlaRexFragment(R.layout.fragment_calendar) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewBinding: FragmentCalendarBinding by viewBinding(FragmentCalendarBinding::bind)
    private val viewModel: CalendarViewModel by viewModels { viewModelFactory }
    private var navController: NavController? = null
    private val today =  LocalDate.now()
    /**
     * When true, the next state emission also forces a full adapter refresh before the flag drops
     * back to false.
     */
    private var firstTime = false

    /**
     * Raw screen coordinates of the ACTION_DOWN on the handle; they are the origin for both the
     * swipe distance and the swipe angle on release.
     */
    private var handlerStartX = 0f
    private var handlerStartY = 0f
    /**
     * Offset between the handle's own position and the touch point at ACTION_DOWN, added to later
     * raw coordinates while dragging.
     */
    private var handlerDx = 0f
    private var handlerDy = 0f
    private var animatorSet: AnimatorSet? = null
    /**
     * Grid height at the moment an expand or collapse animation starts.
     */
    private var calendarInitialHeight: Int = 0
    /**
     * Full month grid height: first taken from layout, then recomputed for each month in
     * monthScrollListener from its 5 or 6 week rows.
     */
    private var monthHeight: Int = 0
    private var weekHeight: Int = 0
    /**
     * Part of the month grid height not taken by day rows, assuming six rows of square cells that
     * are each width / 7 tall.
     */
    private var calendarWithoutContentHeight: Int = 0
    private lateinit var adapter: CalendarListAdapter
    private var selectedDate: LocalDate? = null
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
    /**
     * Largest number of week rows a month page can show; a month whose last row is only out-dates
     * uses one fewer.
     */
    private val maxWeekPerPage = 6
    private val changingModeDurationMs = 200L
    var calendarHeaderAdapter: CalendarHeaderAdapter = CalendarHeaderAdapter()
    /**
     * System touch slop in pixels; a release closer than this to the start point counts as a tap,
     * not a swipe.
     */
    private var touchSlop = 0
    var monthYearLayoutManager: LinearLayoutManager?=null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit viewModelFactory is set before the
        // viewModels delegate first needs it.
        view.context.appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.VisitCalendar).log()
        touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop

        // The header list scrolls horizontally and the snap helper settles it on one item, so the
        // first visible item is the chosen month.
        val snapHelper = LinearSnapHelper()
        monthYearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvMonthYear.layoutManager = monthYearLayoutManager
        snapHelper.attachToRecyclerView(viewBinding.rvMonthYear)

        setupCalendarHeader()
        setupCalendarHandle()

        // The month grid and week strip are measured in separate one-shot layout listeners;
        // whichever finishes second applies setCalendarState, so the state is never laid out with
        // a zero height.
        viewBinding.calendarView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                monthHeight =  viewBinding.calendarView.height
                // With a 700 px wide grid that is 700 px tall, each cell is 100 px, six rows take
                // 600 px, and 100 px is left for headers.
                calendarWithoutContentHeight =  viewBinding.calendarView.height - 6 * (viewBinding.calendarView.width/7)
                Log.d("CalendarMeasurments", "monthHeight = $monthHeight")
                val gt = viewBinding.calendarView.viewTreeObserver
                if(weekHeight!=0) setCalendarState()
                // Removing the listener after the first pass keeps later layouts from overwriting
                // monthHeight, which monthScrollListener sets per month.
                gt.removeGlobalOnLayoutListener(this)
            }
        })

        viewBinding.weekCalendarView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                weekHeight =  viewBinding.weekCalendarView.height
                Log.d("CalendarMeasurments", "weekHeight = $weekHeight")
                val gt = viewBinding.weekCalendarView.viewTreeObserver
                if(calendarWithoutContentHeight!=0) setCalendarState()
                gt.removeGlobalOnLayoutListener(this)
            }
        })

        viewBinding.weekCalendarView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })


        // Event list updates are collected only while the fragment is at least STARTED; each
        // emission submits the list and then clears the loading flag in the view model.
        viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {

            if(firstTime){
                adapter.submitList(it.eventList)
                adapter.notifyDataSetChanged()
                firstTime = false
            }
            else{
                adapter.submitList(it.eventList)
            }

            viewModel.loading(false)
        }.launchIn(lifecycleScope)

        // Day binders look up markers through filterByDate, which reads data.value, so a new value
        // needs notifyCalendarChanged to redraw every visible day.
        viewModel.data
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                Timber.e("new data $it")
                viewBinding.calendarView.notifyCalendarChanged()
            }.launchIn(lifecycleScope)

        val eventInfo = requireContext().getInfoFromIntent()

        if (eventInfo is NotificationInfoFromIntent) {
            // A date of -1 means the notification carries no date; otherwise the epoch
            // milliseconds are read in UTC and become the selected date and month.
            if (eventInfo.date != -1L) {
                val date = Instant.ofEpochMilli(eventInfo.date).atZone(
                    ZoneId.of("UTC")
                )
                selectedDate = date.toLocalDate()
                viewModel.onDateOrDataChanged(selectedDate!!, null)
                viewModel.monthChanged(selectedDate!!.month.value, selectedDate!!.year)
            }
            // Null is stored back through setInfoFromIntent whether or not a date was present.
            requireContext().setInfoFromIntent(null)
        }

        adapter = CalendarListAdapter()

        // The first callback reloads events for the current selection, or today, filtered by the
        // tapped user; the second asks the view model to open that wish list.
        adapter.setListener(
            CalendarListeners({selectedUser ->
                viewModel.onDateOrDataChanged(selectedDate ?: LocalDate.now(),selectedUser.user)
            }, {userId, wishId ->
                viewModel.navigateToBrowseWishList(userId, wishId)
            })
        )


        // One-off events are handled only while RESUMED, so navigation and error views are not
        // triggered from a paused screen.
        viewModel.nav.observeWithLifecycle(this, Lifecycle.State.RESUMED) {
            when (it) {
                is CalendarSingleLiveEvents.Loading -> if (it.isLoading) showLoader() else hideLoader()
                is CalendarSingleLiveEvents.ShowError -> {
                    when (it.error) {
                        CalendarErrors.NETWORK -> showError(
                            ErrorModel(
                                getString(R.string.error_connection),
                                it.errorId, Priority.LOW, viewBinding.root.id
                            )
                        )
                        else -> {}
                    }
                }
                is CalendarSingleLiveEvents.HideError -> hideError(viewBinding.root.id)
                is CalendarSingleLiveEvents.NavigateToBrowseWishList -> {
                    val args = Bundle()
                    args.putInt("wishlist_id", it.id)
                    // A wish list owned by the current user opens the editable screen, any other
                    // opens the read-only screen; both receive the id under "wishlist_id".
                    if (viewModel.data.value.myId == it.userId) {
                        mainNavController()?.safeNavigate(
                            R.id.mainFragment,
                            R.id.browseWishlistFragment,
                            args
                        )
                    } else {
                        mainNavController()?.safeNavigate(
                            R.id.mainFragment,
                            R.id.browseOtherWishListFragment,
                            args
                        )
                    }
                }
                else -> {}
            }
        }

        // The result list gets the current event list right away, before the state flow emits, and
        // the calendars are set up last because their binders use adapter and selectedDate.
        viewBinding.apply {
            navController = Navigation.findNavController(root)
            rvResultList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvResultList.adapter = adapter

            adapter.submitList(viewModel.state.value.eventList)

            setUpCalendar()
        }

    }


    /**
     * Drives the collapse and expand gesture on the handle: DOWN prepares both grids, MOVE resizes
     * the month grid, and UP or CANCEL either starts an animation or snaps back through
     * setCalendarState.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCalendarHandle(){

        viewBinding.apply {
            calendarHandle.setOnTouchListener { view, motionEvent ->
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN    -> {
                        viewBinding.calendarView.visibility = View.VISIBLE
                        // When starting from the week strip, the month grid starts at one week row
                        // tall so the drag grows it from the strip's size.
                        if(viewModel.calendarState == CalendarState.STATE_COLLAPSED || viewModel.calendarState == CalendarState.START_EXPANSION) {
                            calendarView.layoutParams.height = weekHeight
                            calendarView.requestLayout()
                        }
                        weekCalendarView.visibility = View.VISIBLE
                        // The week strip stays on the selected week if it lies in the shown month;
                        // otherwise it shows the week holding the first day of the shown month.
                        if ((selectedDate ?: LocalDate.now()).month.value == viewModel.getLastMonth() ) weekCalendarView.scrollToWeek(selectedDate ?: LocalDate.now() )
                        else weekCalendarView.scrollToWeek(viewModel.getYearMonth().atDay(1))
                        handlerStartY = motionEvent.rawY
                        handlerStartX = motionEvent.rawX
                        // Returning true from DOWN is what makes the view keep receiving MOVE and
                        // UP for this gesture.
                        handlerDx = view.x - motionEvent.rawX
                        handlerDy = view.y - motionEvent.rawY
                        view.animate().scaleX(0.6F).scaleY(0.6F)
                        true
                    }
                    MotionEvent.ACTION_UP      -> {
                        // Only a release past the touch slop is classed as a swipe; anything
                        // shorter falls to the else branch and snaps back to a settled state.
                        if (getDistance(motionEvent) > touchSlop) {
                            val midX = motionEvent.rawX
                            val midY = motionEvent.rawY
                            // A swipe up only collapses from EXPANDED and a swipe down only
                            // expands from COLLAPSED; every other combination re-lays out the
                            // current state.
                            when (Direction[getAngle(handlerStartX, handlerStartY, midX, midY)]) {
                                Direction.UP   -> if (viewModel.calendarState == CalendarState.STATE_EXPANDED) {
                                    collapseInternal(true)
                                } else {
                                    setCalendarState()
                                }
                                Direction.DOWN -> if (viewModel.calendarState == CalendarState.STATE_COLLAPSED) {
                                    expandInternal(true)
                                } else {
                                    setCalendarState()
                                }
                                else           -> {
                                    // A sideways swipe settles any START_ state back to where it
                                    // began, so START_COMPRESSION returns to EXPANDED and
                                    // START_EXPANSION to COLLAPSED.
                                    if(viewModel.calendarState == CalendarState.START_COMPRESSION ) viewModel.updateCalendarState(
                                        CalendarState.STATE_EXPANDED)
                                    if(viewModel.calendarState == CalendarState.START_EXPANSION ) viewModel.updateCalendarState(
                                        CalendarState.STATE_COLLAPSED)
                                    setCalendarState()
                                }
                            }
                        } else {
                            // A tap settles the state the same way, undoing any height change made
                            // during MOVE.
                            if(viewModel.calendarState == CalendarState.START_COMPRESSION ) viewModel.updateCalendarState(
                                CalendarState.STATE_EXPANDED)
                            if(viewModel.calendarState == CalendarState.START_EXPANSION ) viewModel.updateCalendarState(
                                CalendarState.STATE_COLLAPSED)
                            setCalendarState()
                        }
                        view.animate().scaleX(1F).scaleY(1F)
                        false
                    }
                    // A cancelled gesture also resets the handle scale and settles the state, so
                    // an interrupted drag never leaves the grid at a partial height.
                    MotionEvent.ACTION_CANCEL  -> {
                        view.animate().scaleX(1F).scaleY(1F)
                        if(viewModel.calendarState == CalendarState.START_COMPRESSION ) viewModel.updateCalendarState(
                            CalendarState.STATE_EXPANDED)
                        if(viewModel.calendarState == CalendarState.START_EXPANSION ) viewModel.updateCalendarState(
                            CalendarState.STATE_COLLAPSED)
                        setCalendarState()
                        false
                    }
                    MotionEvent.ACTION_MOVE    -> {
                        val newX = motionEvent.rawX + handlerDx
                        val newY = motionEvent.rawY + handlerDy

                        // The new height is the base height plus newY minus handlerStartY; the
                        // base is weekHeight unless the state is EXPANDED or START_COMPRESSION,
                        // where it is monthHeight.
                        calendarView.layoutParams = calendarView.layoutParams.apply {
                            height =
                                ((if(viewModel.calendarState != CalendarState.STATE_EXPANDED && viewModel.calendarState != CalendarState.START_COMPRESSION  )
                                    weekHeight else monthHeight) + (newY - handlerStartY) ).toInt()
                        }
                        // Reassigning the same adapter makes the RecyclerView drop and rebind its
                        // pages, and the scroll then puts the last month chosen in the view model
                        // back in view.
                        calendarView.adapter =  calendarView.adapter
                        calendarView.scrollToMonth(YearMonth.of(viewModel.getLastYear(),viewModel.getLastMonth()))
                        false
                    }
                    else                       -> false
                }
            }
        }

    }

    /**
     * Sets both calendars to a range of 50 months on each side of the view model month, installs
     * weekday headers and day binders, and wires the two scroll listeners that keep the header and
     * view model in step.
     */
    private fun setUpCalendar() {

        val weeks = daysOfWeekFromLocale()
        viewBinding.calendarView.setup(viewModel.getYearMonth().minusMonths(50), viewModel.getYearMonth().plusMonths(50), weeks.first())

        viewBinding.weekCalendarView
            .setup(
                viewModel.getYearMonth().minusMonths(50).atStartOfMonth(),
                viewModel.getYearMonth().plusMonths(50).atEndOfMonth(),
                weeks.first()
            )

        // The month grid opens on the view model month and the week strip on the selected date, or
        // today when none is set.
        viewBinding.calendarView.scrollToMonth(viewModel.getYearMonth() )

        viewBinding.weekCalendarView.scrollToWeek(selectedDate ?: LocalDate.now())

        // Headers fill their child TextViews in the locale's weekday order, so child 0 shows the
        // locale's first day of the week.
        viewBinding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<ViewContainer> {
            override fun create(view: View) = object : ViewContainer(view) {}

            override fun bind(container: ViewContainer, data: CalendarMonth) {
                val titles = container.view as? ViewGroup ?: return
                weeks.forEachIndexed { index, dayOfWeek ->
                    (titles.getChildAt(index) as? TextView)?.text =
                        dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                }
            }
        }
        viewBinding.weekCalendarView.weekHeaderBinder = object : WeekHeaderFooterBinder<ViewContainer> {
            override fun create(view: View) = object : ViewContainer(view) {}

            override fun bind(container: ViewContainer, data: Week) {
                val titles = container.view as? ViewGroup ?: return
                weeks.forEachIndexed { index, dayOfWeek ->
                    (titles.getChildAt(index) as? TextView)?.text =
                        dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                }
            }
        }

        // Linear search over the calendar keys for the entry whose date equals the given day, or
        // null when that day has no entry.
        val filterByDate: (LocalDate) -> DateForCalendarResponse? = {
            viewModel.data.value.calendar.keys.toList().find { date -> date.date == it }
        }

        // Shared tap callback for both grids: it stores the new date, redraws the new and the
        // previous day in both views, and moves the view model to the new month when the tap falls
        // outside the shown month.
        fun bind(date: LocalDate, previousDate: LocalDate?) {

                selectedDate = date
                viewBinding.calendarView.notifyDateChanged(date)
                viewBinding.weekCalendarView.notifyDateChanged(date)
                previousDate?.let {
                    viewBinding.calendarView.notifyDateChanged(it)
                    viewBinding.weekCalendarView.notifyDateChanged(it)
                }
                updateAdapterForDate(date)

                if(selectedDate!=null) {
                    if (viewModel.getYearMonth() !=  selectedDate!!.yearMonth ) {
                    viewModel.monthChanged(selectedDate!!.monthValue,selectedDate!!.year )
                    getMonthName(selectedDate!!.yearMonth)
                    }
                }
            // Events are requested for the new date with no user filter, which clears any user
            // filter chosen earlier from the list.
            viewModel.onDateOrDataChanged(selectedDate ?: LocalDate.now(), null)
        }

        // Hands the binders the current selection each time they read it
        val selectedDateProvider = object : Lazy<LocalDate?> {
            override val value: LocalDate?
                get() = selectedDate

            // Returning false tells any reader of this Lazy that it is never cached; value still
            // reads the current field each time.
            override fun isInitialized(): Boolean = false
        }

        val weekDayBinder = MyWeekDayBinder(selectedDateProvider, ::bind, filterByDate)
        viewBinding.weekCalendarView.dayBinder = weekDayBinder

        val monthDayBinder = MyMonthDayBinder(selectedDateProvider, ::bind, filterByDate)
        viewBinding.calendarView.dayBinder = monthDayBinder


        // On each month page change, the month is reported to the view model, monthHeight is
        // recomputed for that month, and the header is scrolled to the same month.
        viewBinding.calendarView.monthScrollListener = { month ->
            getMonthName(month.yearMonth)
            viewModel.monthChanged(month.yearMonth.monthValue, month.yearMonth.year)
            val thisMonth = viewBinding.calendarView.findFirstVisibleMonth()
            val lastWeekPosition =  thisMonth?.let { if(it.weekDays.last().first().position == DayPosition.OutDate)   maxWeekPerPage - 1 else maxWeekPerPage }?:6
            monthHeight = lastWeekPosition * viewBinding.calendarView.width/7 + calendarWithoutContentHeight
            setCalendarState()
            viewBinding.rvMonthYear.smoothScrollToPosition(calendarHeaderAdapter.getPosition(month.yearMonth.atStartOfMonth()))
        }

        // On each week page change, the header follows the month of the selected date when that
        // date is in the week, and otherwise the month of the week's last day.
        viewBinding.weekCalendarView.weekScrollListener = { week ->

            var currentWeek = false
            val newYearMonth: YearMonth
            week.days.forEach {
                if (it.date == selectedDate ?: LocalDate.now() ) currentWeek = true
            }
            if (currentWeek) {
                newYearMonth = (selectedDate ?: LocalDate.now()).yearMonth
            } else {
                newYearMonth = week.days.last().date.yearMonth
            }

            getMonthName(newYearMonth)
            viewModel.weekChanged(week.days.last().date)
            viewBinding.rvMonthYear.smoothScrollToPosition(calendarHeaderAdapter.getPosition(week.days.last().date))
            viewBinding.weekCalendarView.notifyWeekChanged(week.days.last().date)
        }

    }

    /**
     * Returns the standalone month name: a fixed list of Russian names for the ru-RU tag, and
     * otherwise the "MMMM" formatter built with the default locale when the fragment was created.
     */
    private fun getMonthName(yearMonth: YearMonth): String {

            if (Locale.getDefault().toLanguageTag() == "ru-RU"){
                return when(yearMonth.month) {
                    Month.JANUARY -> "Январь"
                    Month.FEBRUARY -> "Февраль"
                    Month.MARCH -> "Март"
                    Month.APRIL -> "Апрель"
                    Month.MAY -> "Май"
                    Month.JUNE -> "Июнь"
                    Month.JULY -> "Июль"
                    Month.AUGUST -> "Август"
                    Month.SEPTEMBER -> "Сентябрь"
                    Month.OCTOBER -> "Октябрь"
                    Month.NOVEMBER -> "Ноябрь"
                    Month.DECEMBER -> "Декабрь"
                    else -> "Unknown"
                }
            }
            else{
                return monthTitleFormatter.format(yearMonth.month)
            }


    }

    /**
     * Returns the seven weekdays starting from the locale's first day of the week, for the
     * calendar setup and the weekday headers.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // For a Sunday-first locale, Sunday has ordinal 6, so rhs is [SUNDAY] and lhs is
            // MONDAY through SATURDAY, giving SUNDAY, MONDAY, … SATURDAY.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = rhs + lhs
        }
        return daysOfWeek
    }


    /**
     * Straight-line distance between the first pointer's position and the stored drag start,
     * compared against touchSlop on release.
     */
    private fun getDistance(ev: MotionEvent): Float {

        val x = ev.getX(0) - handlerStartX
        val y = ev.getY(0) - handlerStartY
        return sqrt(x * x + y * y) + 0f
    }

    /**
     * Four swipe directions picked from an angle in degrees, where 0 points right and 90 points
     * up.
     */
    enum class Direction {
        UP, DOWN, LEFT, RIGHT;

        companion object {
            /**
             * Ranges are 35–145 for UP, 215–325 for DOWN, 325–360 or 0–35 for RIGHT, and
             * everything else, 145–215, for LEFT.
             */
            operator fun get(angle: Double): Direction {
                return if (angle.inRange(35f, 145f)) {
                    UP
                } else if (angle.inRange(0f, 35f) || angle.inRange(325f, 360f)) {
                    RIGHT
                } else if (angle.inRange(215f, 325f)) {
                    DOWN
                } else {
                    LEFT
                }
            }

            // Extension method to determine if an angle
            // is within a certain range
            private fun Double.inRange(init: Float, end: Float): Boolean {
                // The range is half-open, so a boundary angle such as 35 belongs to the range that
                // starts there.
                return this >= init && this < end
            }
        }
    }

    /**
     * Screen y grows downward, so y1 - y2 is positive for an upward move; a pure upward swipe
     * gives atan2 = 90, then 90 + 180 + 180 = 450, and 450 % 360 = 90, which is UP. A pure
     * downward swipe gives -90 and ends at 270, which is DOWN.
     */
    private fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        var angle = Math.toDegrees(atan2((y1 - y2).toDouble(), (x2 - x1).toDouble())) + 180
        angle = (angle + 180) % 360
        return angle
    }


    /**
     * Animates the month grid from its current height to monthHeight, marking START_EXPANSION
     * first so drags and setCalendarState know a transition is running.
     */
    private fun expandInternal(animate: Boolean) {
        viewModel.updateCalendarState(CalendarState.START_EXPANSION)
        calendarInitialHeight = viewBinding.calendarView.height
        val fullGridHeight =  monthHeight
        // The per-step callback reassigns the adapter and re-scrolls to the view model month, so
        // the pages fit the changing height and the right month stays in view.
        val expand = HeightAnimation(viewBinding.calendarView,calendarInitialHeight,fullGridHeight) { ->
            viewBinding.calendarView.adapter = viewBinding.calendarView.adapter
            viewBinding.calendarView.scrollToMonth(YearMonth.of(viewModel.getLastYear(),viewModel.getLastMonth()))
        }
        expand.duration = changingModeDurationMs
        expand.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                animatorSet = null
                // The state is only promoted to EXPANDED if it is still START_EXPANSION, so a
                // state changed during the animation is not overwritten; setCalendarState then
                // applies the final layout.
                if(viewModel.calendarState == CalendarState.START_EXPANSION ) viewModel.updateCalendarState(CalendarState.STATE_EXPANDED)
                setCalendarState()
            }

            override fun onAnimationCancel(p0: Animator) {
                // A cancelled expansion starts again from the grid's current height.
                expandInternal(false)
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        expand.start()

    }

    /**
     * Animates the month grid down to zero height, marking START_COMPRESSION first; at zero height
     * setCalendarState hands over to the week strip.
     */
    private fun collapseInternal(animate: Boolean) {
        viewModel.updateCalendarState(CalendarState.START_COMPRESSION)

        calendarInitialHeight = viewBinding.calendarView.height
        val finalGridHeight =  0
        val collapse = HeightAnimation(viewBinding.calendarView,viewBinding.calendarView.height,finalGridHeight){ ->

            viewBinding.calendarView.adapter = viewBinding.calendarView.adapter
            viewBinding.calendarView.scrollToMonth(YearMonth.of(viewModel.getLastYear(),viewModel.getLastMonth()))
        }
        collapse.duration = changingModeDurationMs
        collapse.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                animatorSet = null
                // Promotes to COLLAPSED only when still START_COMPRESSION, just as the expansion
                // end handler does for its own state.
                if(viewModel.calendarState == CalendarState.START_COMPRESSION) viewModel.updateCalendarState(CalendarState.STATE_COLLAPSED)
                setCalendarState()
            }

            override fun onAnimationCancel(p0: Animator) {
                collapseInternal(false)
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        collapse.start()
    }

    /**
     * Lays out the views for the current state: EXPANDED shows the month grid at monthHeight with
     * active arrows and header; COLLAPSED shows the week strip with the grid at zero height and
     * inactive arrows.
     */
    fun setCalendarState() {

        val purple  = Color.parseColor("#525298")
        val gray = Color.parseColor("#B5B5C5")

        when (viewModel.calendarState) {
            CalendarState.STATE_EXPANDED -> {
                viewBinding.weekCalendarView.visibility = View.GONE
                viewBinding.calendarView.visibility = View.VISIBLE
                viewBinding.calendarView.layoutParams = viewBinding.calendarView.layoutParams.apply {
                    height = monthHeight
                }
                // Reassigning the same adapter makes the grid rebind its pages at the new height
                // before scrolling to the view model month.
                viewBinding.calendarView.adapter = viewBinding.calendarView.adapter
                viewBinding.calendarView.scrollToMonth(viewModel.getYearMonth())

                viewBinding.ivNextMonth.imageTintList = ColorStateList.valueOf(purple)
                viewBinding.ivPreviousMonth.imageTintList = ColorStateList.valueOf(purple)

                calendarHeaderAdapter.isActive = true
                calendarHeaderAdapter.notifyDataSetChanged()
            }
            CalendarState.STATE_COLLAPSED -> {
                viewBinding.calendarView.visibility = View.GONE
                viewBinding.weekCalendarView.visibility = View.VISIBLE
                // The week strip keeps the selected week only when it lies in the view model
                // month; otherwise it opens on the week holding day 1 of that month.
                if (selectedDate?.month?.value ?: LocalDate.now().month.value == viewModel.getLastMonth() ) viewBinding.weekCalendarView.scrollToWeek(selectedDate ?: LocalDate.now() )
                    else viewBinding.weekCalendarView.scrollToWeek(viewModel.getYearMonth().atDay(1))
                viewBinding.calendarView.layoutParams = viewBinding.calendarView.layoutParams.apply {
                    height = 0
                }
                viewBinding.ivNextMonth.imageTintList = ColorStateList.valueOf(gray)
                viewBinding.ivPreviousMonth.imageTintList = ColorStateList.valueOf(gray)

                calendarHeaderAdapter.isActive = false
                calendarHeaderAdapter.notifyDataSetChanged()
            }
            // An unfinished expansion is settled as COLLAPSED in the view model and laid out the
            // same way as COLLAPSED.
            CalendarState.START_EXPANSION -> {
                viewModel.updateCalendarState(CalendarState.STATE_COLLAPSED)
                viewBinding.calendarView.visibility = View.GONE
                viewBinding.weekCalendarView.visibility = View.VISIBLE
                if (selectedDate?.month?.value ?: LocalDate.now().month.value == viewModel.getLastMonth() ) viewBinding.weekCalendarView.scrollToWeek(selectedDate ?: LocalDate.now() )
                else viewBinding.weekCalendarView.scrollToWeek(viewModel.getYearMonth().atDay(1))
                viewBinding.calendarView.layoutParams = viewBinding.calendarView.layoutParams.apply {
                    height = 0
                }
                viewBinding.ivNextMonth.imageTintList = ColorStateList.valueOf(gray)
                viewBinding.ivPreviousMonth.imageTintList = ColorStateList.valueOf(gray)

                calendarHeaderAdapter.isActive = false
                calendarHeaderAdapter.notifyDataSetChanged()
            }
            // An unfinished compression is settled as EXPANDED and laid out with the full grid,
            // but the arrows stay gray and the header stays inactive until the next
            // setCalendarState.
            CalendarState.START_COMPRESSION -> {
                viewModel.updateCalendarState(CalendarState.STATE_EXPANDED)
                viewBinding.weekCalendarView.visibility = View.GONE
                viewBinding.calendarView.visibility = View.VISIBLE
                viewBinding.calendarView.layoutParams = viewBinding.calendarView.layoutParams.apply {
                    height = monthHeight
                }
                viewBinding.calendarView.adapter = viewBinding.calendarView.adapter
                viewBinding.calendarView.scrollToMonth(viewModel.getYearMonth())

                viewBinding.ivNextMonth.imageTintList = ColorStateList.valueOf(gray)
                viewBinding.ivPreviousMonth.imageTintList = ColorStateList.valueOf(gray)

                calendarHeaderAdapter.isActive = false
                calendarHeaderAdapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Sets up the header list for the current state and wires its scrolling to the view model and
     * both calendars; the arrow buttons move the header, whose idle callback then updates the
     * grids.
     */
    fun setupCalendarHeader() {
        var type = when (viewModel.calendarState) {
            CalendarState.STATE_EXPANDED -> CalendarHeaderAdapter.CalendarType.Month
            CalendarState.STATE_COLLAPSED -> CalendarHeaderAdapter.CalendarType.Week
            CalendarState.START_COMPRESSION -> CalendarHeaderAdapter.CalendarType.Month
            CalendarState.START_EXPANSION -> CalendarHeaderAdapter.CalendarType.Week

        }

        // Positions count from the middle of the Int range, which leaves about a billion positions
        // on each side of the start date for scrolling.
        calendarHeaderAdapter.startPosition = Integer.MAX_VALUE / 2
        calendarHeaderAdapter.startDate = viewModel.week
        calendarHeaderAdapter.type = type

        viewBinding.rvMonthYear.adapter = calendarHeaderAdapter
        viewBinding.rvMonthYear.scrollToPosition(calendarHeaderAdapter.startPosition)
        viewBinding.rvMonthYear.isNestedScrollingEnabled = false
        calendarHeaderAdapter.notifyDataSetChanged()
        // Intercepting every touch unless EXPANDED keeps the user from dragging the header while
        // the week strip is shown.
        viewBinding.rvMonthYear.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return (viewModel.calendarState != CalendarState.STATE_EXPANDED)
                }

            })
        viewBinding.rvMonthYear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    // When the header settles, its first visible item gives the new month, and the
                    // view model and the visible grid are moved to it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = monthYearLayoutManager
                        if (layoutManager != null) {
                            val pos = layoutManager.findFirstVisibleItemPosition()
                            val currentWeekDate = calendarHeaderAdapter.getItem(pos)
                            // Month distance as year * 12 + month: going from month 2 to month 7
                            // of the same year gives 5.
                            val newCalendarPosition = (currentWeekDate.year * 12 + currentWeekDate.month.value) - (viewModel.getLastYear() * 12 + viewModel.getLastMonth())
                            viewModel.monthChanged(currentWeekDate.monthValue, currentWeekDate.year)
                            if (viewModel.calendarState == CalendarState.STATE_EXPANDED) {
                                // Jumps of more than 3 months scroll the grid without animation;
                                // shorter ones animate.
                                if (abs(newCalendarPosition) > 3) viewBinding.calendarView.scrollToMonth(
                                    YearMonth.of(
                                        currentWeekDate.year,
                                        currentWeekDate.month
                                    )
                                )
                                else viewBinding.calendarView.smoothScrollToMonth(
                                    YearMonth.of(
                                        currentWeekDate.year,
                                        currentWeekDate.month
                                    )
                                )
                            }
                            if (viewModel.calendarState == CalendarState.STATE_COLLAPSED) {
                                // In week mode the strip keeps the view model week when it is in
                                // the new month, and otherwise opens on the first week of that
                                // month.
                                if (viewModel.week.yearMonth == currentWeekDate.yearMonth) viewBinding.weekCalendarView.scrollToWeek(
                                    viewModel.week
                                )
                                else viewBinding.weekCalendarView.scrollToWeek(
                                    currentWeekDate.yearMonth.atStartOfMonth()
                                )
                            }
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

            })

        // The arrows only act in EXPANDED and scroll the header one month; the header's idle
        // callback then updates the view model and the grid.
        viewBinding.ivPreviousMonth.setOnSingleClickListener {
            if(viewModel.calendarState == CalendarState.STATE_EXPANDED){
                val prevMonthDate = viewModel.getYearMonth().previousMonth.atStartOfMonth()
                viewBinding.rvMonthYear.smoothScrollToPosition(calendarHeaderAdapter.getPosition(prevMonthDate))
            }
        }

        viewBinding.ivNextMonth.setOnSingleClickListener {
            if(viewModel.calendarState == CalendarState.STATE_EXPANDED){
                val nextMonthDate = viewModel.getYearMonth().nextMonth.atStartOfMonth()
                viewBinding.rvMonthYear.smoothScrollToPosition(calendarHeaderAdapter.getPosition(nextMonthDate))
            }
        }

    }

    private fun updateAdapterForDate(date: LocalDate) {
    }



}
