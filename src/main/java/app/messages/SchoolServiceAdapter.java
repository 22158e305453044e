/*
 * Lists the students of a school service run, plus one school card after them when the run's
 * serviceType is "ToSchool". The student list lives in differ: h passes in a new list, while c and
 * a read differ.f to decide the row count and each position's type. f and e then build and fill
 * either a student card or the school card. Both cards decode an optional Base64 photo and pick a
 * background drawable from gender and from whether AppStore.prefs points at this school or
 * student.
 */
package app.messages;

import K0.n0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.remote.ServiceTimerViewModel;
import app.ui.listeners.ClickDispatcher;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.SchoolServicePerformActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import remote.dto.models.SchoolModel;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import remote.dto.models.StudentModel;

import ui.binding.MainScreenBinding;

public final class SchoolServiceAdapter extends K0.O_2 {

    /**
     * Its serviceType decides whether the trailing school card exists, and both c and a check it.
     */
    public final SchoolServicePerformModel performModel;
    /**
     * Source of the school card; every school card binds this one model.
     */
    public final SchoolModel serviceModel;
    public final ServiceTimerViewModel viewModel;
    public final SchoolServicePerformActivity activity;

    /**
     * Holds the student list; e, c and a read differ.f, and h replaces it.
     */
    public final K0.e_2 differ;

    /**
     * Always 1; f compares the incoming viewType with it to choose the school card holder.
     */
    public final int headerViewType;


    public SchoolServiceAdapter(
            SchoolServicePerformModel performModel,
            Context context,
            SchoolModel serviceModel,
            MainScreenBinding servicePerformBinding,
            ServiceTimerViewModel servicePerformViewModel,
            SchoolServicePerformActivity schoolServicePerformActivity
    ) {
        X7.h_2.e(performModel, "performModel");
        X7.h_2.e(servicePerformBinding, "servicePerformBinding");
        X7.h_2.e(servicePerformViewModel, "servicePerformViewModel");
        X7.h_2.e(schoolServicePerformActivity, "schoolServicePerformActivity");

        StudentDiffCallback diffCallback = new StudentDiffCallback(3);
        K0.G_2 listChangeListener = new K0.G_2(this);
        // updateCallback becomes differ.a, the callback that h calls itself when the list is
        // cleared or set for the first time.
        W2.i_2 updateCallback = new W2.i_2(6, this);
        // shared background executor for list diffing, created once
        synchronized (K0.b_2.a) {
            if (K0.b_2.b == null) {
                K0.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        // The shared pool goes to the differ together with diffCallback; h later submits its
        // background job to the executor it reads from differ.b.s.
        ExecutorService diffExecutor = K0.b_2.b;
        differ = new K0.e_2(updateCallback, new T4.h_2(
                diffExecutor,
                4,
                diffCallback
        ));

        // Registers listChangeListener, which is built around this adapter, in differ.d.
        differ.d.add(listChangeListener);

        this.performModel = performModel;
        this.serviceModel = serviceModel;
        viewModel = servicePerformViewModel;
        activity = schoolServicePerformActivity;
        headerViewType = 1;
    }

    @Override
    public final int c(int position) {
        // Students fill positions 0 to size-1 with type 0; position size gets the school card type
        // only for "ToSchool". Example: 3 students and "ToSchool" give 0 for positions 0 to 2 and
        // 1 for position 3, and a reports 4. Any other position returns -1, which f turns into a
        // student holder.
        if (position < differ.f.size())
            return 0; // StudentViewHolder
        else if (position - differ.f.size() < 1 && X7.h_2.a(performModel.serviceType, "ToSchool"))
            return headerViewType;
        else
            return -1;
    }

    @Override
    public final void e(n0_2 holder, int position) {
        // The school card branch is chosen by holder class, not by position, so it always binds
        // serviceModel.
        if (holder instanceof SchoolServiceViewHolder) {
            SchoolServiceViewHolder serviceHolder = (SchoolServiceViewHolder) holder;
            SchoolModel schoolModel = serviceModel;
            X7.h_2.e(schoolModel, "model");
            String schoolPhoto = schoolModel.schoolPhoto;
            Bitmap photo = null;
            // The photo text goes to Z with a comma delimiter, and element 1 is Base64-decoded
            // with flag 0 (DEFAULT); if the bytes are not an image, decodeByteArray returns null
            // and the bitmap set below is null.
            if (schoolPhoto != null) {
                String base64String = (String) f8.i_2.Z(
                        schoolPhoto,
                        new String[]{","}
                ).get(1);
                if (base64String != null) {
                    byte[] decodedString = Base64.decode(base64String, 0);
                    photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                }
            }
            View itemView = serviceHolder.a;
            ((TextView) itemView.findViewById(R.id.school_name_text_view)).setText(schoolModel.schoolName);
            StoreProvider.store.getClass();

            SelectedTarget prefs = AppStore.prefs;
            int gender = schoolModel.schoolGender;
            SchoolServiceAdapter adapter = serviceHolder.holder;

            // This first choice lasts only for genders other than 0 and 1, because the blocks
            // further down always reset the background for 0 and 1. With no stored target and no
            // students, gender 2 gets bg_serv_bus; with at least one student, any gender starts
            // from bg_sel_bus.
            if (prefs == null && adapter.differ.f.size() < 1) {
                if (gender == 0) {
                    View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                    viewById.setBackground(
                            viewById.getResources().getDrawable(R.drawable.background, null)
                    );
                } else if (gender == 1) {
                    View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                    viewById.setBackground(
                            viewById.getResources().getDrawable(R.drawable.bg_serv_male, null)
                    );
                }
                else if (gender == 2) {
                    View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);

                    viewById.setBackground(
                            viewById.getResources().getDrawable(R.drawable.bg_serv_bus, null)
                    );
                }
            } else if (adapter.differ.f.size() >= 1) {
                View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                viewById.setBackground(
                        viewById.getResources().getDrawable(R.drawable.bg_sel_bus, null)
                );
            }

            // A non-null photo string always takes the bitmap path, even when decoding produced
            // null; only a null string falls back to the building icon.
            if (schoolPhoto != null)
                ((ImageView) itemView.findViewById(R.id.school_image_view)).setImageBitmap(photo);
            else {
                View findViewById = itemView.findViewById(R.id.school_image_view);
                ImageView imageView = (ImageView) findViewById;
                imageView.setImageResource(R.drawable.ic_building);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // The image and this listener are set before the early returns below, so those returns
            // skip only the fallback background.
            itemView.setOnClickListener(new app.ui.listeners.HeaderClickListener(4, adapter));

            // For genders 0 and 1, a stored target whose second value matches schoolId picks the
            // highlighted drawable and returns; otherwise the plain drawable for that gender is
            // used. Example: gender 1 with prefs.second 7 and schoolId 7 gives bg_log_female.
            Integer id = schoolModel.schoolId;
            if (gender == 0) {
                SelectedTarget selectedTarget = AppStore.prefs;
                if (X7.h_2.a(selectedTarget != null ? selectedTarget.second : null, id)) {
                    View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                    viewById.setBackground(
                            viewById.getResources().getDrawable(R.drawable.bg_log_male, null)
                    );
                    return;
                }
            }

            if (gender == 0) {
                View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                viewById.setBackground(
                        viewById.getResources().getDrawable(R.drawable.background, null)
                );
            } else {
                if (gender == 1) {
                    SelectedTarget selectedTarget = AppStore.prefs;
                    if (X7.h_2.a(selectedTarget != null ? selectedTarget.second : null, id)) {
                        View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                        viewById.setBackground(
                                viewById.getResources().getDrawable(R.drawable.bg_log_female, null)
                        );
                        return;
                    }
                }
                if (gender == 1) {
                    View viewById = (LinearLayout) itemView.findViewById(R.id.background_layout);
                    viewById.setBackground(
                            viewById.getResources().getDrawable(R.drawable.bg_serv_male, null)
                    );
                }
            }
        } else if (holder instanceof SchoolServiceItemViewHolder) {
            // position indexes differ.f directly; a and c keep every student-holder position below
            // its size.
            StudentModel student = (StudentModel) differ.f.get(position);
            SchoolServiceItemViewHolder everyStudentHolder = (SchoolServiceItemViewHolder) holder;
            X7.h_2.b(student);
            int gender = student.studentGender;

            Bitmap photo = null;
            View view = everyStudentHolder.a;
            String schoolPhoto = student.photo;

            // Decoded the same way as the school photo, but a failed decode still sets a null
            // bitmap rather than an avatar.
            if (schoolPhoto != null) {
                String base64String = (String) f8.i_2
                        .Z(schoolPhoto, new String[]{","})
                        .get(1);
                if (base64String != null) {
                    byte[] decodedString = Base64.decode(base64String, 0);
                    photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                }
                ((ImageView) view.findViewById(R.id.school_image_view)).setImageBitmap(photo);
            } else {
                // Without a photo the avatar follows gender: 0 gives ic_dad_avatar, 1 gives
                // ic_main_avatar, and any other value gives ic_kid_avatar.
                if (gender != 0) {
                    if (gender != 1) ((ImageView) view.findViewById(R.id.school_image_view)).setImageResource(R.drawable.ic_kid_avatar);
                    else ((ImageView) view.findViewById(R.id.school_image_view)).setImageResource(R.drawable.ic_main_avatar);
                } else {
                    ((ImageView) view.findViewById(R.id.school_image_view)).setImageResource(R.drawable.ic_dad_avatar);
                }
            }

            ((TextView) view.findViewById(R.id.school_name_text_view)).setText(student.displayName);
            SchoolServiceAdapter adapter = everyStudentHolder.holder;
            // The tap and long-press listeners carry this adapter and the student, and both are
            // set before the early returns below.
            view.setOnClickListener(new ClickDispatcher(adapter, 1, student));
            view.setOnLongClickListener(new PerformLongClickListener(adapter, 0, student));
            int id = student.studentId;
            // Students of gender 0 or 1 whose studentId equals prefs.second get bg_re_dad or
            // bg_re_mom, and all others of those genders get the _dark variant. The stored Integer
            // is unboxed only after its null check. Students of any other gender get no background
            // change here.
            if (gender == 0) {
                StoreProvider.store.getClass();
                SelectedTarget selectedTarget = AppStore.prefs;
                if (selectedTarget != null) {
                    Integer studentId = selectedTarget.second;
                    if (studentId != null && studentId == id) {
                        View viewById = (LinearLayout) view.findViewById(R.id.background_layout);
                        viewById.setBackground(viewById.getResources().getDrawable(R.drawable.bg_re_dad, null));
                        return;
                    }
                }
            }
            if (gender == 0) {
                View viewById = (LinearLayout) view.findViewById(R.id.background_layout);
                viewById.setBackground(viewById.getResources().getDrawable(R.drawable.bg_re_dad_dark, null));
            } else {
                if (gender == 1) {
                    StoreProvider.store.getClass();
                    SelectedTarget selectedTarget = AppStore.prefs;
                    if (selectedTarget != null) {
                        Integer studentId = selectedTarget.second;
                        if (studentId != null && studentId == id) {
                            View viewById = (LinearLayout) view.findViewById(R.id.background_layout);
                            viewById.setBackground(viewById.getResources().getDrawable(R.drawable.bg_re_mom, null));
                            return;
                        }
                    }
                }
                if (gender == 1) {
                    View viewById = (LinearLayout) view.findViewById(R.id.background_layout);
                    viewById.setBackground(viewById.getResources().getDrawable(R.drawable.bg_re_mom_dark, null));
                }
            }
        }
    }

    @Override
    public final n0_2 f(ViewGroup parent, int viewType) {
        X7.h_2.e(parent, "parent");
        // Every view type uses the every_school layout; only the holder class differs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.every_school, parent, false);

        if (viewType == headerViewType) {
            X7.h_2.b(view);
            return new SchoolServiceViewHolder(this, view);
        }

        // Both type 0 and the -1 that c returns produce a student holder.
        if (viewType == 0) {
            X7.h_2.b(view);
            return new SchoolServiceItemViewHolder(this, view);
        }

        X7.h_2.b(view);
        return new SchoolServiceItemViewHolder(this, view);
    }

    @Override
    public final int a() {
        // One more than the student count for "ToSchool", which reserves the last position for the
        // school card; 0 students then still give 1 row.
        if (X7.h_2.a(performModel.serviceType, "ToSchool")) {
            return differ.f.size() + 1;
        } else {
            return differ.f.size();
        }
    }

    public final void h(List list) {
        // The counter is incremented on every call, even when the list turns out unchanged, and
        // the new value goes into the background task.
        int generation = ++differ.g;

        List oldList = differ.e;
        // Compared by reference: passing the same list object again does nothing, even if its
        // contents changed.
        if (list != oldList) {
            List newList = list;
            W2.i_2 callback = differ.a;

            // A null list empties the adapter: differ.e becomes null and differ.f an empty list,
            // then callback.E gets 0 and the old size before differ.a runs.
            if (list == null) {
                int oldSize = oldList.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                callback.E(0, oldSize);
                differ.a();
                return;
            }

            // A first list after an empty state is stored as it is and exposed through an
            // unmodifiable view, and callback.D gets 0 and the new size; no background work runs.
            if (oldList == null) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                callback.D(0, newList.size());
                differ.a();
                return;
            }

            // Otherwise both lists and the generation go to K0.c_2 on the differ's executor, and
            // differ.e and differ.f are left unchanged on this thread.
            Object executor = differ.b.s;

            K0.c_2 run = new K0.c_2(differ, oldList, newList, generation);
            ((ExecutorService) executor).execute(run);
        }
    }
}
