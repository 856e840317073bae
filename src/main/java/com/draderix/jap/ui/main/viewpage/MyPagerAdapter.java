/*
 * Supplies the pages of an image pager, one fragment per entry in IMAGES, and each fragment loads
 * its picture with Glide. The last page uses a second layout with a button that starts
 * MainActivity and finishes the host activity. Each fragment gets its page index both through a
 * setter and through its arguments Bundle, and onCreate reads it back from the arguments. The
 * static sum gives the page count to Circle, so the dots match the pages.
 */
package com.draderix.jap.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.jap.R;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.MainActivity;

public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Array order is page order. Its length is what getCount returns and what sum copies.
     */
    private static final int[] IMAGES = new int[]{
            R.drawable.pctureone,
            R.drawable.pcturetwo,
            R.drawable.pcturethree
    };
    public static int sum = IMAGES.length;

    private Activity activity;

    public void setForActivity(Activity fActivity) {
        activity = fActivity;
    }

    public Activity getForActivity() {
        return activity;
    }

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on each call; FragmentPagerAdapter calls getItem only for a
        // position whose fragment it does not already hold.
        return MyFragment.newInstance(position);
    }

    public static class MyFragment extends Fragment {

        /**
         * Shared by both layouts: it shows the alpha_color placeholder while loading, crops to
         * fill the view, skips the fade-in and keeps memory caching on.
         */
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.color.alpha_color)
                .centerCrop();

        private int mBaseIndex;//放的是第*张图

        //通过一个当前项数、返回fragment
        static MyFragment newInstance(int baseIndex) {
            MyFragment fragment = new MyFragment();
            // Set directly so that getBaseIndex is right even before onCreate, which then sets the
            // same value from the arguments.
            fragment.setBaseIndex(baseIndex);
            Bundle args = new Bundle();
            args.putInt("baseIndex", baseIndex);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // getArguments is non-null only for fragments made through newInstance, and the next
            // step depends on that.
            super.onCreate(savedInstanceState);
            // 页号放在 arguments 里，系统重建页面后仍在
            setBaseIndex(getArguments().getInt("baseIndex"));
        }

        //设置当前的项数，在第*页
        public void setBaseIndex(int baseIndex) {
            this.mBaseIndex = baseIndex;
        }

        public int getBaseIndex() {
            return mBaseIndex;
        }

        //返回当前项的view，展示的item
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // With three images, index 2 gets the button layout and indices 0 and 1 get the plain
            // image layout.
            if (this.getBaseIndex() == IMAGES.length - 1) {
                return initForButton(inflater);
            } else {
                return showImages(inflater);
            }
        }

        public View initForButton(LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.item_two, null);
            Button button = view.findViewById(R.id.button);
            ImageView imageView = view.findViewById(R.id.imageView);

            // IMAGES[2] is the last entry because IMAGES holds three images. thumbnail(0.5f) shows
            // a half-resolution version first.
            Glide.with(MyApplication.context)
                    .load(IMAGES[2])
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    // Finishing the host means Back from MainActivity does not return to this
                    // pager.
                    getActivity().finish();
                }
            });

            return view;
        }

        public View showImages(LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.item_one, null);
            ImageView imageView = view.findViewById(R.id.imageView);

            Glide.with(MyApplication.context)
                    .load(IMAGES[getBaseIndex()])
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);
            return view;
        }
    }
}
