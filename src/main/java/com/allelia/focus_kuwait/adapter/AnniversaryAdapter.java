/*
 * Shows one anniversary row per AnniversaryViewData entry, with name, photo, prayer group and a
 * phone button. onBindViewHolder hands each entry to ViewHolder.bind. The three click listeners
 * set in the ViewHolder constructor all route through onClickBtn with a string tag. The phone and
 * message actions build a list of the entry's non-empty numbers with getPhoneList and open
 * DynamicProgressDialog or DynamicProgressDialog1 with it, or show a toast when the list is empty;
 * a row tap starts FamilyDetails with the entry's id.
 */
package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog1;
import com.allelia.focus_kuwait.databinding.AnniversaryAdapterBinding;
import com.allelia.focus_kuwait.model.AnniversaryViewData;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for anniversary rows. Each holder reads the list and context of its own adapter.
 */
public class AnniversaryAdapter extends RecyclerView.Adapter<AnniversaryAdapter.ViewHolder> {
    /**
     * The list is held by reference, not copied, so the caller's later changes to it are read on
     * the next bind, count or click.
     */
    private ArrayList<AnniversaryViewData> mDataset;
    /**
     * Adapter context used by the holders for dialogs, toasts, image sizing and starting
     * FamilyDetails.
     */
    Context context;
    static ViewHolder vh;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AnniversaryAdapterBinding binding;
        private ArrayList<String> phone;

        /**
         * Listeners are attached once here, not in bind, so a recycled holder keeps them. Each
         * looks up its entry through getAdapterPosition at click time rather than the position it
         * was bound at.
         */
        public ViewHolder(AnniversaryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.anniversaryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBtn("anniversary_layout");
                }
            });
            binding.anniversaryPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBtn("anniversary_phone");
                }
            });
            binding.anniversaryMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBtn("anniversary_msg");
                }
            });
        }

        /**
         * tag selects the action; a tag matching no case does nothing.
         */
        public void onClickBtn(String tag) {
            mDataset.get(getAdapterPosition()).getPhone1();
            mDataset.get(getAdapterPosition()).getPhone2();
            switch (tag) {
                case "anniversary_phone":
                    // The list is rebuilt on every click from the entry at the current adapter
                    // position and kept in the phone field.
                    phone = getPhoneList(getAdapterPosition());
                    // Both dialog actions need at least one number: with phone1 and phone2 both
                    // empty the list has size 0 and a toast is shown instead of a dialog.
                    if (phone.size() != 0) {
                        DynamicProgressDialog dynamicProgressDialog=new DynamicProgressDialog(context,true,phone,null);
                        dynamicProgressDialog.show();
                    } else {
                        Toast.makeText(context, "No Phone number Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "anniversary_msg":
                    phone = getPhoneList(getAdapterPosition());
                    if (phone.size() != 0) {
                        DynamicProgressDialog1 dynamicProgressDialog1=new DynamicProgressDialog1(context,true,phone,null);
                        dynamicProgressDialog1.show();
                    } else {
                        Toast.makeText(context, "No Phone number Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "anniversary_layout":
                    Intent in = new Intent(context, FamilyDetails.class);
                    // FamilyDetails receives the entry's id under the key hof_id.
                    in.putExtra("hof_id", mDataset.get(getAdapterPosition()).getId());
                    context.startActivity(in);
                    break;
            }
        }
        /**
         * Collects phone1 then phone2, skipping empty strings, so the list holds zero, one or two
         * numbers in that order; for example, an empty phone1 and a set phone2 give a one-element
         * list holding phone2. Neither getter may return null, since equals is called on the
         * value.
         */
        private  ArrayList<String> getPhoneList(int positon)
        {
            ArrayList<String> phone= new ArrayList<>();
            if (!mDataset.get(positon).getPhone1().equals("")) {
                phone.add(mDataset.get(positon).getPhone1());
            }
            if (!mDataset.get(positon).getPhone2().equals("")) {
                phone.add(mDataset.get(positon).getPhone2());
            }
            return phone;
        }
        public void bind(AnniversaryViewData item) {
            binding.memberAdapterTxt.setText(item.getName());
            String url = item.getImage();
            // An empty image URL loads the bundled no_person drawable, and any other URL loads
            // remotely with no_person as placeholder while it downloads. Both paths use
            // RoundedTransformation(10, 4), a square resize of CommonUtil.convertDpToPixel(70,
            // context) on each side, and centerCrop.
            if (url.equals("")) {
                Picasso.get().load(R.drawable.no_person).transform(new RoundedTransformation(10, 4))
                        .resize(CommonUtil.convertDpToPixel(70, context), CommonUtil.convertDpToPixel(70, context))
                        .centerCrop()
                        .into(binding.memberProfileImage);
            } else
                Picasso.get().load(url).placeholder(R.drawable.no_person).transform(new RoundedTransformation(10, 4))
                        .resize(CommonUtil.convertDpToPixel(70, context), CommonUtil.convertDpToPixel(70, context))
                        .centerCrop()
                        .into(binding.memberProfileImage);
            binding.annDayPrayerGroup.setText(item.getPrayer_group());

            // The phone button shows when either number is non-empty and is hidden otherwise, so a
            // recycled row does not keep the previous member's button.
            if (!item.getPhone1().equals("")) {
                binding.anniversaryPhone.setVisibility(View.VISIBLE);
            } else if (!item.getPhone2().equals("")) {
                binding.anniversaryPhone.setVisibility(View.VISIBLE);
            } else {
                binding.anniversaryPhone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the context and list without copying; the list must be non-null because getItemCount
     * calls size on it.
     */
    public AnniversaryAdapter(Context mContext, ArrayList<AnniversaryViewData> data) {
        context = mContext;
        mDataset = data;
    }

    @Override
    public AnniversaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// Inflation uses the parent's context, not the adapter's.
Context context = parent.getContext();
        LayoutInflater inflater=LayoutInflater.from(context);
        AnniversaryAdapterBinding binding=AnniversaryAdapterBinding.inflate(inflater,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AnniversaryAdapter.ViewHolder holder, int position) {
        holder.bind(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
