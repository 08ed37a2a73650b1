/*
 * Shows time records as RecyclerView cards with the employee's name, start time, end time and a
 * logout control for people still clocked in. ListAdapter computes list changes through
 * DIFF_CALLBACK, which matches records by id and redraws them when start or end changes. The
 * adapter holds no data about people. It asks the listener for the person and for whether that
 * person has an active session, and it reports logout clicks back to it. setListener must
 * therefore be called before the first bind.
 */
package com.tormetra.android.pos.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.simple.TimerecordRaw;

import java.util.Date;

public class TimerecordCardAdapter extends ListAdapter<TimerecordRaw, TimerecordCardAdapter.TimerecordRawViewHolder>
{
    /**
     * Must be set through setListener before any card is bound or clicked, because binding and the
     * logout click call it without a null check.
     */
    private TimerecordCardAdapterListner mListener;

    private static final DiffUtil.ItemCallback<TimerecordRaw> DIFF_CALLBACK = new DiffUtil.ItemCallback<TimerecordRaw>()
    {
        @Override
        public boolean areItemsTheSame(@NonNull TimerecordRaw oldItem, @NonNull TimerecordRaw newItem)
        {
            // Records with equal ids count as the same item, so a changed record is updated in
            // place instead of being removed and inserted.
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull TimerecordRaw oldItem, @NonNull TimerecordRaw newItem)
        {
            // Only start and end decide whether a card is redrawn; changes to other fields of the
            // record do not trigger a rebind.
            return oldItem.getStart() == newItem.getStart() && oldItem.getEnd() == newItem.getEnd();
        }
    };

    public TimerecordCardAdapter()
    {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public TimerecordRawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timerecord_card_item, parent, false);
        return new TimerecordRawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimerecordRawViewHolder holder, int position)
    {
        final TimerecordRaw timerecordRaw = this.getItem(position);

        PersonMobile person = mListener.getPersonById(timerecordRaw.getPerson_id());
        // Name is shown as last name, comma, first name, taken from the person the listener
        // returns for the record's person id.
        holder.mName.setText(String.format("%s, %s", person.getLastname(), person.getFirstname()));
        holder.mStartTime.setText(String.format("Arbeitsbeginn: %s Uhr", WiposUtils.getWorkingTimeFormatter().format(new Date(timerecordRaw.getStart()))));

        /*Give Logout button to only users who have active session*/
        if(timerecordRaw.getEnd() != 0)
        {
            // Reached only when end is not 0, meaning the record is closed: the end time is shown,
            // logout is hidden, and the early return skips the session check.
            holder.mEndTime.setText(String.format("Arbeitsende: %s Uhr", WiposUtils.getWorkingTimeFormatter().format(new Date(timerecordRaw.getEnd()))));
            holder.mLogoutLayout.setVisibility(View.GONE);
            return;
        }

        // Clears any end text a recycled holder still shows from a closed record.
        holder.mEndTime.setText("");

        // For an open record, logout is offered only if the listener reports an active session for
        // that person.
        boolean hasActiveTimerecord = mListener.userHasActiveSession(person.getId());

        if (!hasActiveTimerecord)
        {
            holder.mLogoutLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.mLogoutLayout.setVisibility(View.VISIBLE);
        }
    }


    public class TimerecordRawViewHolder extends RecyclerView.ViewHolder
    {
        public TextView mName, mStartTime, mEndTime;
        public RelativeLayout mLogoutLayout;

        public TimerecordRawViewHolder(@NonNull View item)
        {
            super(item);
            mName = item.findViewById(R.id.timerecord_card_employee_name);
            mStartTime = item.findViewById(R.id.timerecord_card_last_timerecord);
            mEndTime = item.findViewById(R.id.timerecord_end_time);

            mLogoutLayout = item.findViewById(R.id.logout_person);
            // Attached once per holder; it looks up the record at click time through
            // getAdapterPosition, so it follows whatever the holder is bound to, and passes null
            // as the end time.
            mLogoutLayout.setOnClickListener(new BaseClickListener()
            {
                @Override
                public void onHandleClick(View clickedView)
                {
                    TimerecordRaw timerecordRaw = getItem(getAdapterPosition());
                    mListener.onLogoutButtonClicked(timerecordRaw.getPerson_id(), null);
                }
            });
        }
    }


    /**
     * Supplies the listener that every bind and every logout click depends on.
     */
    public void setListener(TimerecordCardAdapterListner listner)
    {
        this.mListener = listner;
    }

    public interface TimerecordCardAdapterListner
    {
        void onLogoutButtonClicked(final long personId, final Long endTime);
        PersonMobile getPersonById(long id);
        boolean userHasActiveSession(long personId);
    }
}
