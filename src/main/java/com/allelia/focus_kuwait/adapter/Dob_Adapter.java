/*
 * Shows one birthday row per BirthdayViewData entry with name, photo, relation text and a phone
 * button. onBindViewHolder passes each entry to ViewHolder.bind, and the constructor's three click
 * listeners call button with a string tag. The phone and message tags collect the entry's
 * non-empty numbers with getPhoneList and open DynamicProgressDialog or DynamicProgressDialog1, or
 * show a toast when there are none. A tap on the root view starts FamilyDetails with the entry's
 * id.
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
import com.allelia.focus_kuwait.databinding.DobLayoutBinding;
import com.allelia.focus_kuwait.model.BirthdayViewData;
import com.allelia.focus_kuwait.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for birthday rows. Each holder reads the list and context of its own adapter.
 */
public class Dob_Adapter extends RecyclerView.Adapter<Dob_Adapter.ViewHolder> {
    private ArrayList<BirthdayViewData> mDataset;
    Context context;
    static ViewHolder vh;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private DobLayoutBinding binding;
        private ArrayList<String> phone;

        /**
         * Listeners are set once per holder; each reads the entry at getAdapterPosition when
         * clicked, so a recycled holder acts on its current entry.
         */
        public ViewHolder(DobLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.birthdayMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button("birthday_msg");
                }
            });

            binding.dobPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button("dob_phone");
                }
            });
            binding.bishopRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button("bishop_root");
                }
            });
        }

        public void bind(BirthdayViewData item){
            binding.bishopAdapterTxt.setText(item.getName());
            String image=item.getImage();
            // An empty image string loads the no_person drawable; otherwise the URL loads with
            // no_person as placeholder. fit() sizes the image to the measured ImageView, so no dp
            // conversion is done here.
            if(image.equals("")) {
                Picasso.get().load(R.drawable.no_person).transform(new RoundedTransformation(10,4)).fit().centerCrop()
                        .into(binding.bishopProfileImage);
            } else {
                Picasso.get().load(image).placeholder(R.drawable.no_person).transform(new RoundedTransformation(10,4)).fit().centerCrop().into(binding.bishopProfileImage);
            }

            // "Head Of Family" is always followed by " of " and the head's name, even when that
            // name is empty, while other relations drop the suffix only when hof_name is empty.
            // For example, relation Son with hof_name X gives "Son of X", and Son with an empty
            // hof_name gives just "Son".
            if (item.getRelation().equals("Head Of Family")) {
                binding.bdayRelation.setText(item.getRelation() + " of " + item.getHof_name());
            } else if (item.getHof_name().isEmpty()) {
                binding.bdayRelation.setText(item.getRelation());
            } else {
                binding.bdayRelation.setText(item.getRelation() + " of " + item.getHof_name());
            }

            // The phone button shows when either number is non-empty and is hidden otherwise, so a
            // recycled row does not keep the previous member's button.
            if (!item.getPhone1().equals("")) {
                binding.dobPhone.setVisibility(View.VISIBLE);
            } else if (!item.getPhone2().equals("")) {
                binding.dobPhone.setVisibility(View.VISIBLE);
            } else {
                binding.dobPhone.setVisibility(View.GONE);
            }
        }

        /**
         * tag picks the action; an unmatched tag does nothing.
         */
        public void button(String tag) {
                switch (tag){
                case "dob_phone":
                    phone = getPhoneList(getAdapterPosition());
                    // Both dialog actions need at least one non-empty number; when phone1 and
                    // phone2 are both empty a toast is shown instead.
                    if (phone.size() != 0) {
                        DynamicProgressDialog dynamicProgressDialog=new DynamicProgressDialog(context,true,phone,null);
                        dynamicProgressDialog.show();
                    } else {
                        Toast.makeText(context, "No Phone number Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "birthday_msg":
                    phone = getPhoneList(getAdapterPosition());
                    if (phone.size() != 0) {
                        DynamicProgressDialog1 dynamicProgressDialog1=new DynamicProgressDialog1(context,true,phone,null);
                        dynamicProgressDialog1.show();
                    } else {
                        Toast.makeText(context, "No Phone number Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "bishop_root":
                    Intent in = new Intent(context, FamilyDetails.class);
                    // FamilyDetails gets the entry's id under the key hof_id.
                    in.putExtra("hof_id", mDataset.get(getAdapterPosition()).getId());
                    context.startActivity(in);
                    break;
            }
        }
        /**
         * Adds phone1 then phone2 when each is non-empty, giving a list of zero to two numbers in
         * that order. The getters must not return null, because equals is called on them.
         */
        private ArrayList<String> getPhoneList(int positon)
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
    }

    /**
     * Keeps the given context and list by reference; the list is read again on every bind, count
     * and click.
     */
    public Dob_Adapter(Context mContext, ArrayList<BirthdayViewData> data) {
        context = mContext;
        mDataset = data;
    }

    @Override
    public Dob_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        DobLayoutBinding binding = DobLayoutBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(Dob_Adapter.ViewHolder holder, int position) {
        holder.bind(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
