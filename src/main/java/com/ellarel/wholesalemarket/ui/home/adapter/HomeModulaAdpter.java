/*
 * Renders the home page as a run of modules, each drawn in one of four image layouts chosen from
 * the module's PFIndexType code. getItemViewType maps the code to a type constant, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder picks its branch by
 * the holder's class rather than by the type number. Each branch fills its ImageViews from the
 * first one to three entries of the module's data list and routes taps to JumpUtils with that
 * entry's link type, URL and title. An empty data list hides the images, and unknown codes get a
 * blank row.
 */
package com.ellarel.wholesalemarket.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.home.ModelIndex;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.JumpUtils;

import java.util.List;

/**
 * 首页专区适配器
 */
public class HomeModulaAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ModelIndex> modules;
    private int space;
    /**
     * These are the view types returned by getItemViewType. The value 0, returned for unknown
     * codes, matches none of them and falls to the blank layout.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;

    /**
     * The module list is held by reference and indexed directly in every method, so per
     * RecyclerView's contract it must not change without a notify call.
     */
    public HomeModulaAdpter(Context mContext, List<ModelIndex> modules) {
        this.mContext = mContext;
        this.modules = modules;
    }

    //创建RecyclerView item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 to 4, including the 0 from unmatched codes, reaches the else
        // branch and gets activity_blank with a BlankViewHolder. onBindViewHolder leaves that
        // holder untouched because no instanceof branch matches it.
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ONE) {
            View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_modular_one, parent, false);
            holder = new ModulaOne(messageView);
        } else if (viewType == TYPE_TWO) {
            View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_modular_two, parent, false);
            holder = new ModulaTwo(messageView);
        } else if (viewType == TYPE_THREE) {
            View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_modular_three, parent, false);
            holder = new ModulaThree(messageView);
        } else if (viewType == TYPE_FOUR) {
            View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_modular_four, parent, false);
            holder = new ModulaFour(messageView);
        } else {
            View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_blank, parent, false);
            holder = new BlankViewHolder(messageView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        // Branching on the holder class keeps binding consistent with creation, since each holder
        // class is only made for its own view type.
        if (recyclerViewholder instanceof ModulaOne) {
            ModulaOne holder = (ModulaOne) recyclerViewholder;
            // A non-empty list is read at indexes 0, 1 and 2, so this layout needs at least three
            // entries. For example, a module with three entries fills the left, right-upper and
            // right-lower images in that order.
            if (modules.get(position).getIndexModuleData().size() > 0) {
                // Visibility is set back to VISIBLE because a recycled holder may have been hidden
                // by the empty-list branch for an earlier module.
                holder.img_modular_left.setVisibility(View.VISIBLE);
                holder.img_modular_right_upper.setVisibility(View.VISIBLE);
                holder.img_modular_right_lower.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(0).getImageUrl(), holder.img_modular_left);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(1).getImageUrl(), holder.img_modular_right_upper);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(2).getImageUrl(), holder.img_modular_right_lower);
                // Each listener reads modules.get(position) only when tapped, so it uses the list
                // as it stands at tap time, at the position captured during bind.
                holder.img_modular_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(0).getLinkType(), modules.get(position).getIndexModuleData().get(0).getLinkUrl(), modules.get(position).getIndexModuleData().get(0).getTitle());
                    }
                });
                holder.img_modular_right_upper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(1).getLinkType(), modules.get(position).getIndexModuleData().get(1).getLinkUrl(), modules.get(position).getIndexModuleData().get(1).getTitle());
                    }
                });
                holder.img_modular_right_lower.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(2).getLinkType(), modules.get(position).getIndexModuleData().get(2).getLinkUrl(), modules.get(position).getIndexModuleData().get(2).getTitle());
                    }
                });
            } else {
                // With no data the row keeps its layout but shows none of its three tiles.
                holder.img_modular_left.setVisibility(View.GONE);
                holder.img_modular_right_upper.setVisibility(View.GONE);
                holder.img_modular_right_lower.setVisibility(View.GONE);
            }
        } else if (recyclerViewholder instanceof ModulaTwo) {
            ModulaTwo holder = (ModulaTwo) recyclerViewholder;
            // In this two-image layout, entries 0 and 1 go to the left and right images, so a
            // non-empty list needs at least two entries.
            if (modules.get(position).getIndexModuleData().size() > 0) {
                holder.imgmodulartwoleft.setVisibility(View.VISIBLE);
                holder.imgmodulartworight.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(0).getImageUrl(), holder.imgmodulartwoleft);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(1).getImageUrl(), holder.imgmodulartworight);
                holder.imgmodulartwoleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(0).getLinkType(), modules.get(position).getIndexModuleData().get(0).getLinkUrl(), modules.get(position).getIndexModuleData().get(0).getTitle());
                    }
                });
                holder.imgmodulartworight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(1).getLinkType(), modules.get(position).getIndexModuleData().get(1).getLinkUrl(), modules.get(position).getIndexModuleData().get(1).getTitle());
                    }
                });
            } else {
                // Both images are hidden here for the same recycling reason as in the three-image
                // branch.
                holder.imgmodulartwoleft.setVisibility(View.GONE);
                holder.imgmodulartworight.setVisibility(View.GONE);
            }
        } else if (recyclerViewholder instanceof ModulaThree) {
            ModulaThree holder = (ModulaThree) recyclerViewholder;
            // This single-image layout uses only entry 0, so any further entries are ignored.
            if (modules.get(position).getIndexModuleData().size() > 0) {
                holder.imgmodularthree.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(0).getImageUrl(), holder.imgmodularthree);
                holder.imgmodularthree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(0).getLinkType(), modules.get(position).getIndexModuleData().get(0).getLinkUrl(), modules.get(position).getIndexModuleData().get(0).getTitle());
                    }
                });

            } else {
                holder.imgmodularthree.setVisibility(View.GONE);
            }
        } else if (recyclerViewholder instanceof ModulaFour) {
            ModulaFour holder = (ModulaFour) recyclerViewholder;
            // This binds one image the same way as the branch above, but into the
            // home_modular_four layout and its img_modular_four view.
            if (modules.get(position).getIndexModuleData().size() > 0) {
                holder.imgmodularfour.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(modules.get(position).getIndexModuleData().get(0).getImageUrl(), holder.imgmodularfour);
                holder.imgmodularfour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.getInstance(mContext).setJumpType(modules.get(position).getIndexModuleData().get(0).getLinkType(), modules.get(position).getIndexModuleData().get(0).getLinkUrl(), modules.get(position).getIndexModuleData().get(0).getTitle());
                    }
                });
            } else {
                holder.imgmodularfour.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per module, including modules whose code falls to the blank layout.
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The chained ternaries map "1004" to TYPE_ONE, "1005" to TYPE_TWO, "1003" to TYPE_THREE,
        // "1006" to TYPE_FOUR and anything else to 0. For example, a module with code "1003" is
        // drawn with home_modular_three. equals is called on the code itself, so a module whose
        // code is null throws NullPointerException.
        return modules.get(position).getPFIndexType().equals("1004") ? TYPE_ONE : modules.get(position).getPFIndexType().equals("1005") ? TYPE_TWO : modules.get(position).getPFIndexType().equals("1003") ? TYPE_THREE : modules.get(position).getPFIndexType().equals("1006") ? TYPE_FOUR : 0;
    }

    class ModulaFive extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView image;

        public ModulaFive(View view) {
            super(view);
            mView = view;
            image = (ImageView) view.findViewById(R.id.img_item_category);
        }
    }

    /**
     * Holds the single image of the TYPE_FOUR layout, looked up once when the holder is created.
     */
    class ModulaFour extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView imgmodularfour;


        public ModulaFour(View view) {
            super(view);
            mView = view;
            imgmodularfour = (ImageView) view.findViewById(R.id.img_modular_four);
        }
    }

    /**
     * Holds the single image of the TYPE_THREE layout.
     */
    class ModulaThree extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView imgmodularthree;


        public ModulaThree(View view) {
            super(view);
            mView = view;
            imgmodularthree = (ImageView) view.findViewById(R.id.img_modular_three);
        }
    }

    /**
     * Holds the two images of the TYPE_TWO layout, which take entries 0 and 1.
     */
    class ModulaTwo extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView imgmodulartwoleft;
        public ImageView imgmodulartworight;

        public ModulaTwo(View view) {
            super(view);
            mView = view;
            imgmodulartwoleft = (ImageView) view.findViewById(R.id.img_modular_two_left);
            imgmodulartworight = (ImageView) view.findViewById(R.id.img_modular_two_right);
        }
    }

    /**
     * Holds the blank row used for unknown codes; it has no child views to bind.
     */
    class BlankViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public BlankViewHolder(View view) {
            super(view);
            mView = view;
        }
    }

    /**
     * Holds the three images of the TYPE_ONE layout: left, right-upper and right-lower, which take
     * entries 0, 1 and 2.
     */
    class ModulaOne extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView img_modular_left;
        public ImageView img_modular_right_upper;
        public ImageView img_modular_right_lower;

        public ModulaOne(View view) {
            super(view);
            mView = view;
            img_modular_left = (ImageView) view.findViewById(R.id.img_modular_left);
            img_modular_right_upper = (ImageView) view.findViewById(R.id.img_modular_right_upper);
            img_modular_right_lower = (ImageView) view.findViewById(R.id.img_modular_right_lower);
        }
    }


}
