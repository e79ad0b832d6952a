/*
 * Search screen with two grids, each eight spans wide: hot words passed to setHotWordsList, and a
 * saved history of up to ten terms kept as JSON under "search_list". onCreate binds the layout,
 * opens the preference store and sets up layout managers and listeners. Each onResume asks the
 * presenter for hot words and reloads the history. Submitting from the keyboard updates and saves
 * the history, then opens ProductsActivity with the text.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.databinding.ActivitySearchBinding;
import com.ellarel.wholesalemarket.model.classification.HotWords;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.SearchInfoAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.component.DaggerSearchActivityComponent;
import com.ellarel.wholesalemarket.ui.classification.product.module.SearchActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding searchBinding;

    /**
     * Set by inject(this) in setupActivityComponent. onResume calls it, so injection has to happen
     * before the activity resumes.
     */
    @Inject
    public SearchActivityPresenter presenter;

    private GridLayoutManager historyLayoutManager;

    private GridLayoutManager searchLayoutManager;

    private SearchInfoAdapter hotWordsAdapter;

    private SearchInfoAdapter historyAdapter;

    /**
     * setHotWordsList refills this list in place, and the hot-words span lookup reads it by
     * position.
     */
    private List<String> hotWordsList = new ArrayList<>();

    /**
     * Replaced on each onResume by the parsed preference value, which can be null. The search
     * listener and the span lookup read whatever list the field holds at that moment.
     */
    private List<String> historyList = new ArrayList<>();

    private ISharedPreferences isp;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchActivityComponent.builder()
                .appComponent(appComponent)
                .searchActivityModule(new SearchActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        isp = ISharedPreferences.getInstance(mContext, "ELLAREL_WHOLESALE_MARKET");
        initView();
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getHotSearchWord();
        String json = isp.getString("search_list", "");
        Gson gson = new Gson();
        // Gson returns null for an empty string. That covers both the default and the value the
        // trash button writes, so historyList can be null after this line; showHistorySearch
        // handles that.
        historyList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        showHistorySearch();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent!=null){
            // Only puts the "searchWords" extra into the box; it does not start a search.
            searchBinding.searchTitle.etSearch.setText(intent.getStringExtra("searchWords"));
        }
    }

    public void initView() {
        searchBinding.searchTitle.tvSearch.setVisibility(View.GONE);
        searchBinding.searchTitle.etSearch.setVisibility(View.VISIBLE);

        // Span count follows word length. Over 10 characters takes all 8 spans, 5 to 10 takes 4, 3
        // or 4 takes 3, 1 or 2 takes 2, and an empty word takes 1. For example, "shoes" has 5
        // characters, so it takes 4 spans and two such words share a row.
        searchLayoutManager = new GridLayoutManager(this, 8);
        searchLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return hotWordsList.get(position).length() > 10 ? 8
                        : hotWordsList.get(position).length() > 4 ? 4
                        : hotWordsList.get(position).length() > 2 ? 3
                        : hotWordsList.get(position).length() >= 1 ? 2 : 1;
            }
        });
        historyLayoutManager = new GridLayoutManager(this, 8);
        historyLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return historyList.get(position).length() > 10 ? 8
                        : historyList.get(position).length() > 4 ? 4
                        : historyList.get(position).length() > 2 ? 3
                        : historyList.get(position).length() >= 1 ? 2 : 1;
            }
        });
    }

    private void showHistorySearch() {

        // If the list is null or empty, only the "no history" text is shown. Otherwise the adapter
        // is created once and later reset with the newly parsed list.
        if (historyList != null && historyList.size() > 0) {
            searchBinding.rvSearchHistory.setVisibility(View.VISIBLE);
            searchBinding.imgTrash.setVisibility(View.VISIBLE);
            searchBinding.tvNoHistory.setVisibility(View.GONE);
            searchBinding.rvSearchHistory.setLayoutManager(historyLayoutManager);
            if (historyAdapter == null) {
                historyAdapter = new SearchInfoAdapter(this, historyList);
                searchBinding.rvSearchHistory.setAdapter(historyAdapter);
            } else {
                historyAdapter.resetDate(historyList);
            }

        } else {
            searchBinding.rvSearchHistory.setVisibility(View.GONE);
            searchBinding.imgTrash.setVisibility(View.GONE);
            searchBinding.tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    public void setHotWordsList(List<HotWords> wordsList) {

        // A null or empty result hides the whole hot-words section, and a later non-empty result
        // shows it again.
        if (wordsList != null && wordsList.size()>0) {
            searchBinding.layoutHotWords.setVisibility(View.VISIBLE);
            // The list is cleared and refilled rather than replaced, so the field keeps pointing
            // at the list the span lookup reads and the adapter was given.
            hotWordsList.clear();
            for (int i = 0; i < wordsList.size(); i++) {
                hotWordsList.add(wordsList.get(i).getWord());
            }
            if (hotWordsAdapter == null) {
                // The layout manager is attached only when the adapter is first created.
                searchBinding.rvKeywords.setLayoutManager(searchLayoutManager);
                hotWordsAdapter = new SearchInfoAdapter(this, hotWordsList);
                searchBinding.rvKeywords.setAdapter(hotWordsAdapter);
            } else
                hotWordsAdapter.resetDate(hotWordsList);
        } else
            searchBinding.layoutHotWords.setVisibility(View.GONE);

    }

    private void initEvent() {
        searchBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchBinding.searchTitle.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBinding.searchTitle.etSearch.setText("");
            }
        });

        searchBinding.searchTitle.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    String searchContent=searchBinding.searchTitle.etSearch.getText().toString();
                    // Blank or whitespace-only text is not saved to history, but the product
                    // search below still starts.
                    if (searchContent!=null&&!searchContent.trim().equals("")){
                        boolean isHave = false;
                        // An exact, case-sensitive match leaves the history untouched, so a
                        // repeated term keeps its old position instead of moving to the front.
                        if (historyList != null) {
                            for (int i = 0; i < historyList.size(); i++) {
                                if (historyList.get(i).equals(searchContent)) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (!isHave) {
                                // New terms go to the front, and the list is capped at ten. With
                                // ten entries, adding one makes eleven, then the last (oldest)
                                // entry is removed, leaving ten.
                                if (historyList.size() < 10) {
                                    historyList.add(0, searchContent);
                                } else {
                                    historyList.add(0, searchContent);
                                    historyList.remove(historyList.size() - 1);
                                }
                            }
                        } else {
                            historyList = new ArrayList<>();
                            historyList.add(searchContent);
                        }
                        Gson gson = new Gson();
                        isp.putString("search_list", gson.toJson(historyList));
                    }
                    Log.i("etSearch_searchWords", searchContent);
                    Intent intent = new Intent(SearchActivity.this, ProductsActivity.class);
                    // Only an exactly empty string sets "searchEmpty". Text made only of spaces is
                    // sent as the search words without that flag.
                    if (searchContent.equals("")){
                        intent.putExtra("searchEmpty",true);
                    }
                    intent.putExtra("searchWords", searchContent);
                    // If a ProductsActivity is already in the task, the screens above it are
                    // closed and it gets this intent in onNewIntent instead of a new instance
                    // starting.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                // Returning false leaves the action unconsumed, so default handling still runs.
                return false;
            }
        });

        searchBinding.imgTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on historyList and historyAdapter being non-null. That holds while the
                // icon is visible, because showHistorySearch shows it only after creating the
                // adapter for a non-empty list.
                isp.putString("search_list", "");
                historyList.clear();
                historyAdapter.resetDate(historyList);
                searchBinding.rvSearchHistory.setVisibility(View.GONE);
                searchBinding.imgTrash.setVisibility(View.GONE);
                searchBinding.tvNoHistory.setVisibility(View.VISIBLE);
            }
        });
    }

}
