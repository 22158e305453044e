/*
 * Runs one of five jobs chosen by kind, using three untyped argument slots that each job casts to
 * its own types. Kind 0 starts a font load on a provider, 1 finishes a view transition, 2
 * processes an intent and completes a task, 3 fills the service details screen from a school
 * model, and any other value fills it from an organization model. Callers must pair kind with
 * matching argument types, or run fails with ClassCastException. The last two jobs write into the
 * activity's views and append to the given list, so they belong where view updates are allowed.
 */
package app.async;

import fonts.Provider;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.velbezo.app.ui.ServiceDetailsActivity;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import transitions.TransitionHost;
import androidx.fragment.app.SpecialEffectsController;

import remote.dto.models.SchoolServiceDetailsModel;
import remote.dto.models.OrgServiceDetailsModel;

import ui.binding.ServiceDetailsBinding;

import fontloading.FontProviders;
import fontloading.ResultCallback;

import workers.FontRequestWorker;

import support.IntentProcessingService;

import com.google.android.gms.tasks.TaskCompletionSource;

import text.StringUtils;

import dateformat.DateFormatter;

import calendar.PersianCalendar;

public final class TaskRunnable implements Runnable {

    /**
     * Only 0, 1, 2 and 3 have their own cases. Every other value, including negatives, takes the
     * organization branch.
     */
    public final int kind;
    /**
     * The three slots hold the job's arguments in the order each case casts them at its top.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FontRequestWorker worker = (FontRequestWorker) first;
                ResultCallback callback = (ResultCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                worker.getClass();
                // The try covers the provider lookup, the executor hand-off and deliver. Any
                // failure, including a missing provider, therefore reaches the callback through
                // onError and shuts the pool down. On the normal path the callback is wrapped in a
                // ShutdownCallback, so the pool is shut down once the loader reports success or
                // error.
                try {
                    Provider entry = FontProviders.find(worker.source);

                    // A null entry means no provider matches the worker's source. The exception
                    // thrown here is caught below and reported like any other failure.
                    if (entry == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    // entry.loader is cast both to ProviderImpl and to LoaderCallback, so it must
                    // be both.
                    ProviderImpl provider = ((ProviderImpl) ((LoaderCallback) entry.loader));
                    // The pool is stored under the provider's own lock, so code that reads
                    // provider.executor under the same lock sees this pool.
                    synchronized (provider.lock) {
                        provider.executor = executor;
                    }

                    ((LoaderCallback) entry.loader).deliver(new ShutdownCallback(callback, executor));
                } catch (Throwable t) {
                    // No ShutdownCallback wraps this path, so the pool is shut down directly after
                    // onError.
                    callback.onError(t);
                    executor.shutdown();
                }
                return;
            }
            case 1: {
                ViewGroup container = (ViewGroup) first;
                X7.h_2.e(container, "$container");
                View view = (View) second;
                TransitionHost host = (TransitionHost) third;
                X7.h_2.e(host, "this$0");
                // Ending the view transition lets the container finish removing the view it kept
                // during the effect. Only after that is the operation told, through
                // host.info.listener, that the effect on this host is complete.
                container.endViewTransition(view);
                ((SpecialEffectsController.Operation) host.info.listener).completeEffect(host);
                return;
            }
            case 2: {
                IntentProcessingService receiver = (IntentProcessingService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource completer = (TaskCompletionSource) third;
                receiver.getClass();
                // setResult runs in finally, so the task completes with a null result even if
                // processIntent throws. That exception still propagates out of run.
                try {
                    receiver.processIntent(intent);
                } finally {
                    completer.setResult(null);
                }
                return;
            }
            case 3: {
                ServiceDetailsActivity activity = (ServiceDetailsActivity) first;
                X7.h_2.e(activity, "this$0");
                SchoolServiceDetailsModel schoolServiceDetailsModel = (SchoolServiceDetailsModel) second;
                ArrayList dayNames = (ArrayList) third;
                // Every later step reads activity.serviceDetailsBinding again and repeats this
                // null check rather than reusing this local.
                ServiceDetailsBinding binding = activity.serviceDetailsBinding;
                if (binding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // The school name goes into the same name view that the organization branch fills
                // with the organization name.
                binding.nameText.setText(schoolServiceDetailsModel.schoolName);
                // The seven flags are checked from Saturday to Friday. dayNames therefore gets one
                // Persian name per set day, in week order, appended after anything the caller's
                // list already holds.
                boolean saturday = schoolServiceDetailsModel.saturday;
                if (saturday) {
                    dayNames.add("شنبه");
                }
                boolean sunday = schoolServiceDetailsModel.sunday;
                if (sunday) {
                    dayNames.add("یکشنبه");
                }
                boolean monday = schoolServiceDetailsModel.monday;
                if (monday) {
                    dayNames.add("دوشنبه");
                }
                boolean tuesday = schoolServiceDetailsModel.tuesday;
                if (tuesday) {
                    dayNames.add("سه شنبه");
                }
                boolean wednesday = schoolServiceDetailsModel.wednesday;
                if (wednesday) {
                    dayNames.add("چهارشنبه");
                }
                boolean thursday = schoolServiceDetailsModel.thursday;
                if (thursday) {
                    dayNames.add("پنجشنبه");
                }
                boolean friday = schoolServiceDetailsModel.friday;
                if (friday) {
                    dayNames.add("جمعه");
                }
                // When Saturday through Wednesday are all set, and Friday is not set without
                // Thursday, the days are shown as one range:
                // all seven days, Saturday to Thursday, or Saturday to Wednesday.
                if (saturday && sunday && monday && tuesday && wednesday && (thursday || !friday)) {
                    // A trace of two cases: with all seven flags set, the outer test passes and
                    // this branch gives the full-week label. With Saturday to Wednesday and Friday
                    // set but Thursday clear, the outer test fails and the days are listed one by
                    // one below.
                    if (thursday && friday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا جمعه");
                    } else if (!friday && thursday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا پنجشنبه");
                    } else if (!friday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا چهارشنبه");
                    }
                } else if (!dayNames.isEmpty()) {
                    // Joins the names into daysText with the Persian comma and no space, reading
                    // the view's current text back on each pass. For example, with only Saturday
                    // and Monday set the view shows شنبه, then شنبه،دوشنبه. Text that daysText
                    // held before this loop is kept as the start of the list.
                    for (String dayName : (ArrayList<String>) dayNames) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        TextView textView = daysBinding.daysText;
                        CharSequence text = textView.getText();
                        if (text != null && text.length() != 0) {
                            ServiceDetailsBinding textBinding = activity.serviceDetailsBinding;
                            if (textBinding == null) {
                                X7.h_2.k("serviceDetailsBinding");
                                throw null;
                            }
                            dayName = textBinding.daysText.getText() + "،" + dayName;
                        }
                        textView.setText(dayName);
                    }
                } else {
                    // With no day flag set, daysText shows a spaced dash instead of an empty
                    // field.
                    ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                    if (daysBinding == null) {
                        X7.h_2.k("serviceDetailsBinding");
                        throw null;
                    }
                    daysBinding.daysText.setText(" - ");
                }
                ServiceDetailsBinding timeBinding = activity.serviceDetailsBinding;
                if (timeBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // pickupTime and deliveryTime need at least five characters, and only the first
                // five are kept, so 07:30:00 becomes 07:30. A shorter value throws
                // StringIndexOutOfBoundsException.
                String startTime = schoolServiceDetailsModel.pickupTime.substring(0, 5);
                X7.h_2.d(startTime, "substring(...)");
                String endTime = schoolServiceDetailsModel.deliveryTime.substring(0, 5);
                X7.h_2.d(endTime, "substring(...)");
                // The time view shows the start time, then الی between spaces, then the end time.
                timeBinding.timeText.setText(startTime + " الی " + endTime);
                String[] elements = {"T"};
                // Keeps only the part before the first T, which drops a time-of-day suffix from a
                // value shaped like yyyy-mm-ddThh:mm:ss.
                String startDay = (String) StringUtils.split(schoolServiceDetailsModel.serviceStartDate, elements).get(0);
                String[] endElements = {"T"};
                String endDay = (String) StringUtils.split(schoolServiceDetailsModel.serviceEndDate, endElements).get(0);
                PersianCalendar startCalendar = new PersianCalendar();
                // The date part is split on - three times, and pieces 0, 1 and 2 are parsed and
                // passed in that order to setIranianDate. Fewer than three pieces throws
                // IndexOutOfBoundsException, and a non-numeric piece throws NumberFormatException.
                startCalendar.setIranianDate(Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(0)),
                        Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(1)),
                        Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(2)));
                PersianCalendar endCalendar = new PersianCalendar();
                endCalendar.setIranianDate(Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(0)),
                        Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(1)),
                        Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(2)));
                PersianCalendar startConverted = new PersianCalendar();
                // The first calendar's year, month and day fields go to setGregorianDate on a
                // fresh calendar. This second calendar, not the first, is the one that gets
                // formatted.
                startConverted.setGregorianDate(startCalendar.year, startCalendar.month, startCalendar.day);
                PersianCalendar endConverted = new PersianCalendar();
                endConverted.setGregorianDate(endCalendar.year, endCalendar.month, endCalendar.day);
                ServiceDetailsBinding startDateBinding = activity.serviceDetailsBinding;
                if (startDateBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // Both dates use the same Y/m/d pattern through DateFormatter. The end date
                // repeats the start date's steps exactly.
                String startDate = DateFormatter.format(startConverted, "Y/m/d");
                startDateBinding.startDateText.setText(startDate);
                ServiceDetailsBinding endDateBinding = activity.serviceDetailsBinding;
                if (endDateBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                String endDate = DateFormatter.format(endConverted, "Y/m/d");
                endDateBinding.endDateText.setText(endDate);
                ServiceDetailsBinding contractorNameBinding = activity.serviceDetailsBinding;
                if (contractorNameBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // The contractor name and mobile are copied into their views unchanged.
                contractorNameBinding.contractorNameText.setText(schoolServiceDetailsModel.contractorName);
                ServiceDetailsBinding contractorMobileBinding = activity.serviceDetailsBinding;
                if (contractorMobileBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                contractorMobileBinding.contractorMobileText.setText(schoolServiceDetailsModel.contractorMobile);
                return;
            }
            // Every kind that is not 0 to 3 lands here. It repeats the school steps for an
            // organization model, but first hides the school-only section.
            default: {
                ServiceDetailsActivity activity = (ServiceDetailsActivity) first;
                X7.h_2.e(activity, "this$0");
                OrgServiceDetailsModel orgServiceDetailsModel = (OrgServiceDetailsModel) second;
                ArrayList dayNames = (ArrayList) third;
                ServiceDetailsBinding binding = activity.serviceDetailsBinding;
                if (binding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // 8 is View.GONE, so the school-only section is hidden and also takes no layout
                // space.
                binding.schoolOnlyView.setVisibility(8);
                ServiceDetailsBinding nameBinding = activity.serviceDetailsBinding;
                if (nameBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // The organization name fills the same name view the school branch uses.
                nameBinding.nameText.setText(orgServiceDetailsModel.organizationName);
                // Day names are collected in week order exactly as in the school branch, and
                // appended to the caller's list.
                boolean saturday = orgServiceDetailsModel.saturday;
                if (saturday) {
                    dayNames.add("شنبه");
                }
                boolean sunday = orgServiceDetailsModel.sunday;
                if (sunday) {
                    dayNames.add("یکشنبه");
                }
                boolean monday = orgServiceDetailsModel.monday;
                if (monday) {
                    dayNames.add("دوشنبه");
                }
                boolean tuesday = orgServiceDetailsModel.tuesday;
                if (tuesday) {
                    dayNames.add("سه شنبه");
                }
                boolean wednesday = orgServiceDetailsModel.wednesday;
                if (wednesday) {
                    dayNames.add("چهارشنبه");
                }
                boolean thursday = orgServiceDetailsModel.thursday;
                if (thursday) {
                    dayNames.add("پنجشنبه");
                }
                boolean friday = orgServiceDetailsModel.friday;
                if (friday) {
                    dayNames.add("جمعه");
                }
                // The range labels follow the same rule as the school branch. Friday set without
                // Thursday falls through to the one-by-one list.
                if (saturday && sunday && monday && tuesday && wednesday && (thursday || !friday)) {
                    if (thursday && friday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا جمعه");
                    } else if (!friday && thursday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا پنجشنبه");
                    } else if (!friday) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        daysBinding.daysText.setText("شنبه تا چهارشنبه");
                    }
                } else if (!dayNames.isEmpty()) {
                    // Same joining as the school branch: each name is appended after the view's
                    // current text with a Persian comma.
                    for (String dayName : (ArrayList<String>) dayNames) {
                        ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                        if (daysBinding == null) {
                            X7.h_2.k("serviceDetailsBinding");
                            throw null;
                        }
                        TextView textView = daysBinding.daysText;
                        CharSequence text = textView.getText();
                        if (text != null && text.length() != 0) {
                            ServiceDetailsBinding textBinding = activity.serviceDetailsBinding;
                            if (textBinding == null) {
                                X7.h_2.k("serviceDetailsBinding");
                                throw null;
                            }
                            dayName = textBinding.daysText.getText() + "،" + dayName;
                        }
                        textView.setText(dayName);
                    }
                } else {
                    // No day flag set, so the dash placeholder is shown.
                    ServiceDetailsBinding daysBinding = activity.serviceDetailsBinding;
                    if (daysBinding == null) {
                        X7.h_2.k("serviceDetailsBinding");
                        throw null;
                    }
                    daysBinding.daysText.setText(" - ");
                }
                ServiceDetailsBinding timeBinding = activity.serviceDetailsBinding;
                if (timeBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // Same five-character precondition on pickupTime and deliveryTime as the school
                // branch.
                String startTime = orgServiceDetailsModel.pickupTime.substring(0, 5);
                X7.h_2.d(startTime, "substring(...)");
                String endTime = orgServiceDetailsModel.deliveryTime.substring(0, 5);
                X7.h_2.d(endTime, "substring(...)");
                timeBinding.timeText.setText(startTime + " الی " + endTime);
                String[] elements = {"T"};
                // serviceStartDate and serviceEndDate keep only the text before the first T.
                String startDay = (String) StringUtils.split(orgServiceDetailsModel.serviceStartDate, elements).get(0);
                String[] endElements = {"T"};
                String endDay = (String) StringUtils.split(orgServiceDetailsModel.serviceEndDate, endElements).get(0);
                PersianCalendar startCalendar = new PersianCalendar();
                // A date part without three numeric pieces throws here, before any date view is
                // updated, though the name, days and time views have already been set.
                startCalendar.setIranianDate(Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(0)),
                        Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(1)),
                        Integer.parseInt((String) StringUtils.split(startDay, new String[]{"-"}).get(2)));
                PersianCalendar endCalendar = new PersianCalendar();
                endCalendar.setIranianDate(Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(0)),
                        Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(1)),
                        Integer.parseInt((String) StringUtils.split(endDay, new String[]{"-"}).get(2)));
                // As in the school branch, the fresh calendars built from the first calendars'
                // fields are the ones formatted.
                PersianCalendar startConverted = new PersianCalendar();
                startConverted.setGregorianDate(startCalendar.year, startCalendar.month, startCalendar.day);
                PersianCalendar endConverted = new PersianCalendar();
                endConverted.setGregorianDate(endCalendar.year, endCalendar.month, endCalendar.day);
                ServiceDetailsBinding startDateBinding = activity.serviceDetailsBinding;
                if (startDateBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                String startDate = DateFormatter.format(startConverted, "Y/m/d");
                startDateBinding.startDateText.setText(startDate);
                ServiceDetailsBinding endDateBinding = activity.serviceDetailsBinding;
                if (endDateBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                String endDate = DateFormatter.format(endConverted, "Y/m/d");
                endDateBinding.endDateText.setText(endDate);
                ServiceDetailsBinding contractorNameBinding = activity.serviceDetailsBinding;
                if (contractorNameBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                // The contractor fields are copied unchanged, as in the school branch.
                contractorNameBinding.contractorNameText.setText(orgServiceDetailsModel.contractorName);
                ServiceDetailsBinding contractorMobileBinding = activity.serviceDetailsBinding;
                if (contractorMobileBinding == null) {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
                contractorMobileBinding.contractorMobileText.setText(orgServiceDetailsModel.contractorMobile);
                return;
            }
        }
    }

}
