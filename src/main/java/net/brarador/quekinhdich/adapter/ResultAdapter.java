/*
 * Shows a result as a four-row RecyclerView list: one header row drawing three six-line figures
 * side by side, followed by three content rows that each show a name, a description, text parsed
 * from a result string and their own figure. fillData builds the rows as ConvertResultModel items
 * and refreshes the list. getItemViewType turns each item's KEY_RESULT into a view type,
 * onCreateViewHolder inflates a HeaderHolder or a ContentHolder for that type, and
 * onBindViewHolder passes the matching model fields to that holder. Each figure is an int array
 * read from index 0 to 5 into image views One to Six; a value of 0 selects hao_1 and any other
 * value selects hao_2. cleanupResources releases the most recently created holders and empties the
 * list.
 */
package net.brarador.quekinhdich.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.brarador.quekinhdich.MyApplication;
import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.enums.KEY_RESULT;
import net.brarador.quekinhdich.model.ConvertResultModel;
import net.brarador.quekinhdich.utils.CommonUtils;

import org.apache.commons.text.WordUtils;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * fillData replaces this list as a whole, and cleanupResources sets it to null, which
     * getItemCount and getItemViewType both check for.
     */
    private List<ConvertResultModel> mDataLists = new ArrayList<>();
    /**
     * Only the most recently created holder of each kind is kept. Earlier holders are overwritten
     * here, so cleanupResources reaches just these two.
     */
    private HeaderHolder mHeaderHolder;
    private ContentHolder mContentHolder;

    /**
     * Builds a new list instead of appending to the old one, so every call yields exactly four
     * rows in a fixed order: header at position 0, then chu at 1, ho at 2 and bien at 3. Label and
     * description texts come from string resources of the application instance.
     */
    public void fillData(String queChuRes,
                         int[] queChu,
                         List<Integer> indexDongList,
                         String queHoRes,
                         int[] queHo,
                         String queBienRes,
                         int[] queBien) {
        mDataLists = new ArrayList<>();

        // Only the header model receives indexDongList, and only the header row uses it, to dim
        // the listed line positions.
        mDataLists.add(new
                ConvertResultModel
                .Builder(KEY_RESULT.KEY_TYPE_HEADER)
                .withQueBien(queBien)
                .withQueHo(queHo)
                .withQueChu(queChu)
                .withIndexDongList(indexDongList)
                .build());

        // Each content model carries all three arrays, but onBindViewHolder reads only the one
        // that matches its key, for example getQueChu for KEY_TYPE_CONTENT_CHU.
        mDataLists.add(new
                ConvertResultModel
                .Builder(KEY_RESULT.KEY_TYPE_CONTENT_CHU)
                .withNameTypeQue(MyApplication.getInstance().getString(R.string.str_que_chu))
                .withDescriptionQue(MyApplication.getInstance().getString(R.string.str_que_chu_la_que_vvv))
                .withContentQueChu(queChuRes)
                .withQueBien(queBien)
                .withQueHo(queHo)
                .withQueChu(queChu)
                .build());

        mDataLists.add(new
                ConvertResultModel
                .Builder(KEY_RESULT.KEY_TYPE_CONTENT_HO)
                .withNameTypeQue(MyApplication.getInstance().getString(R.string.str_que_ho))
                .withDescriptionQue(MyApplication.getInstance().getString(R.string.str_que_ho_duoc_tao_vvvv))
                .withContentQueHo(queHoRes)
                .withQueBien(queBien)
                .withQueHo(queHo)
                .withQueChu(queChu)
                .build());

        mDataLists.add(new
                ConvertResultModel
                .Builder(KEY_RESULT.KEY_TYPE_CONTENT_BIEN)
                .withNameTypeQue(MyApplication.getInstance().getString(R.string.str_que_bien))
                .withDescriptionQue(MyApplication.getInstance().getString(R.string.str_que_bien_duoc_tao_vvvv))
                .withQueBien(queBien)
                .withContentQueBien(queBienRes)
                .withQueHo(queHo)
                .withQueChu(queChu)
                .build());

        // A full refresh is used because both the number of rows and their view types may differ
        // from the previous contents.
        notifyDataSetChanged();
    }

    /**
     * Holders are cleaned before the list is dropped. The list is then set to null and
     * notifyDataSetChanged is called, so the RecyclerView sees a count of 0.
     */
    public void cleanupResources() {
        if (mHeaderHolder != null) {
            mHeaderHolder.cleanupResources();
            mHeaderHolder = null;
        }
        if (mContentHolder != null) {
            mContentHolder.cleanupResources();
            mContentHolder = null;
        }

        mDataLists = null;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header, including all three content keys, gets a ContentHolder,
        // so every content row shares the item_que_content layout.
        KEY_RESULT keyResult = KEY_RESULT.getKey(viewType);
        switch (keyResult) {
            case KEY_TYPE_HEADER:
                mHeaderHolder = new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_que_header, parent, false));
                return mHeaderHolder;
            default:
                mContentHolder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_que_content, parent, false));
                return mContentHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KEY_RESULT keyResult = KEY_RESULT.getKey(holder.getItemViewType());
        // position indexes mDataLists directly, so the list order must match adapter positions.
        ConvertResultModel convertResultModel = mDataLists.get(position);
        switch (keyResult) {
            case KEY_TYPE_HEADER:
                // The instanceof checks skip binding, without an error, when a holder of the other
                // class arrives with this view type.
                if (holder instanceof HeaderHolder) {
                    ((HeaderHolder) holder).fillData(convertResultModel);
                }
                break;
            case KEY_TYPE_CONTENT_HO:
                if (holder instanceof ContentHolder) {
                    ((ContentHolder) holder).fillData(convertResultModel.getNameTypeQue(),
                            convertResultModel.getDescriptionQue(),
                            convertResultModel.getContentQueHo(),
                            convertResultModel.getQueHo());
                }
                break;
            case KEY_TYPE_CONTENT_CHU:
                if (holder instanceof ContentHolder) {
                    ((ContentHolder) holder).fillData(convertResultModel.getNameTypeQue(),
                            convertResultModel.getDescriptionQue(),
                            convertResultModel.getContentQueChu(),
                            convertResultModel.getQueChu());
                }
                break;
            case KEY_TYPE_CONTENT_BIEN:
                if (holder instanceof ContentHolder) {
                    ((ContentHolder) holder).fillData(convertResultModel.getNameTypeQue(),
                            convertResultModel.getDescriptionQue(),
                            convertResultModel.getContentQueBien(),
                            convertResultModel.getQueBien());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return mDataLists == null ? 0 : mDataLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the header type when the list is null or the item has no key, so a model
        // built with a null key is drawn as a header row.
        return mDataLists != null && mDataLists.get(position).getKeyResult() != null
                ? mDataLists.get(position).getKeyResult().getValue()
                : KEY_RESULT.KEY_TYPE_HEADER.getValue();
    }

    /**
     * Draws the three header figures and dims the lines of the main figure whose positions are
     * listed in indexDongList.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clItem)
        ConstraintLayout clItem;
        @BindView(R.id.tvChinhQuai)
        TextView tvChinhQuai;
        @BindView(R.id.ivHaoChinhQuaiSix)
        ImageView ivHaoChinhQuaiSix;
        @BindView(R.id.ivHaoChinhQuaiFive)
        ImageView ivHaoChinhQuaiFive;
        @BindView(R.id.ivHaoChinhQuaiFour)
        ImageView ivHaoChinhQuaiFour;
        @BindView(R.id.ivHaoChinhQuaiThree)
        ImageView ivHaoChinhQuaiThree;
        @BindView(R.id.ivHaoChinhQuaiTwo)
        ImageView ivHaoChinhQuaiTwo;
        @BindView(R.id.ivHaoChinhQuaiOne)
        ImageView ivHaoChinhQuaiOne;
        @BindView(R.id.ivHaoHoQuaiSix)
        ImageView ivHaoHoQuaiSix;
        @BindView(R.id.ivHaoHoQuaiFive)
        ImageView ivHaoHoQuaiFive;
        @BindView(R.id.ivHaoHoQuaiFour)
        ImageView ivHaoHoQuaiFour;
        @BindView(R.id.ivHaoHoQuaiThree)
        ImageView ivHaoHoQuaiThree;
        @BindView(R.id.ivHaoHoQuaiTwo)
        ImageView ivHaoHoQuaiTwo;
        @BindView(R.id.ivHaoHoQuaiOne)
        ImageView ivHaoHoQuaiOne;
        @BindView(R.id.ivHaoBienQuaiSix)
        ImageView ivHaoBienQuaiSix;
        @BindView(R.id.ivHaoBienQuaiFive)
        ImageView ivHaoBienQuaiFive;
        @BindView(R.id.ivHaoBienQuaiFour)
        ImageView ivHaoBienQuaiFour;
        @BindView(R.id.ivHaoBienQuaiThree)
        ImageView ivHaoBienQuaiThree;
        @BindView(R.id.ivHaoBienQuaiTwo)
        ImageView ivHaoBienQuaiTwo;
        @BindView(R.id.ivHaoBienQuaiOne)
        ImageView ivHaoBienQuaiOne;

        /**
         * Unbinder returned by ButterKnife.bind; cleanupResources nulls it after the first unbind
         * so that cleanup can be repeated.
         */
        private Unbinder mUnbinder;
        /**
         * Context of the item view, used only to load the line drawables.
         */
        private Context mContext;

        HeaderHolder(View itemView) {
            super(itemView);
            mUnbinder = ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }

        /**
         * A null model leaves every view as it was.
         */
        void fillData(ConvertResultModel convertResultModel) {
            if (convertResultModel != null) {
                setQueChinh(convertResultModel.getQueChu(), convertResultModel.getIndexDongList());
                setQueHo(convertResultModel.getQueHo());
                setQueBien(convertResultModel.getQueBien());
            }
        }

        /**
         * Array index 0 maps to view One and index 5 to view Six, and i passes that same 0-based
         * index for the dimming check. Entries past the sixth are ignored, and a shorter array
         * leaves the remaining views untouched. For example, {0, 1, 1} sets One to hao_1 and Two
         * and Three to hao_2, while Four to Six keep their previous images.
         */
        private void setQueChinh(int[] queChinh, List<Integer> indexDongList) {
            if (queChinh != null) {
                if (queChinh.length > 0) setQueView(ivHaoChinhQuaiOne, queChinh[0] == 0, 0, indexDongList);
                if (queChinh.length > 1) setQueView(ivHaoChinhQuaiTwo, queChinh[1] == 0, 1, indexDongList);
                if (queChinh.length > 2) setQueView(ivHaoChinhQuaiThree, queChinh[2] == 0, 2, indexDongList);
                if (queChinh.length > 3) setQueView(ivHaoChinhQuaiFour, queChinh[3] == 0, 3, indexDongList);
                if (queChinh.length > 4) setQueView(ivHaoChinhQuaiFive, queChinh[4] == 0, 4, indexDongList);
                if (queChinh.length > 5) setQueView(ivHaoChinhQuaiSix, queChinh[5] == 0, 5, indexDongList);
            }
        }

        /**
         * Uses the same index-to-view mapping as the main figure, but without any dimming.
         */
        private void setQueHo(int[] queHo) {
            if (queHo != null) {
                if (queHo.length > 0) setQueView(ivHaoHoQuaiOne, queHo[0] == 0);
                if (queHo.length > 1) setQueView(ivHaoHoQuaiTwo, queHo[1] == 0);
                if (queHo.length > 2) setQueView(ivHaoHoQuaiThree, queHo[2] == 0);
                if (queHo.length > 3) setQueView(ivHaoHoQuaiFour, queHo[3] == 0);
                if (queHo.length > 4) setQueView(ivHaoHoQuaiFive, queHo[4] == 0);
                if (queHo.length > 5) setQueView(ivHaoHoQuaiSix, queHo[5] == 0);
            }
        }

        private void setQueBien(int[] queBien) {
            if (queBien != null) {
                if (queBien.length > 0) setQueView(ivHaoBienQuaiOne, queBien[0] == 0);
                if (queBien.length > 1) setQueView(ivHaoBienQuaiTwo, queBien[1] == 0);
                if (queBien.length > 2) setQueView(ivHaoBienQuaiThree, queBien[2] == 0);
                if (queBien.length > 3) setQueView(ivHaoBienQuaiFour, queBien[3] == 0);
                if (queBien.length > 4) setQueView(ivHaoBienQuaiFive, queBien[4] == 0);
                if (queBien.length > 5) setQueView(ivHaoBienQuaiSix, queBien[5] == 0);
            }
        }

        /**
         * Alpha is reset to 1 before the list is checked because holders are reused; without the
         * reset, a line dimmed by an earlier bind would stay dim. For example, with i = 2 and
         * indexDongList [2, 5], view Three is drawn at alpha 0.5. The loop keeps going after a
         * match, so duplicate entries simply set the same value again.
         */
        private void setQueView(ImageView ivQueGua, boolean isHaoAm, int i, List<Integer> indexDongList) {
            if (mContext != null && ivQueGua != null) {
                setQueView(ivQueGua, isHaoAm);
                ivQueGua.setAlpha(1f);
                // lines whose index is in the moving list are dimmed
                if (indexDongList != null) {
                    for (int j = 0; j < indexDongList.size(); j++) {
                        if (i == indexDongList.get(j)) {
                            ivQueGua.setAlpha(0.5f);
                        }
                    }
                }
            }
        }

        /**
         * Makes the view visible on every call, so a line view that was hidden shows again once it
         * is given a value.
         */
        private void setQueView(ImageView ivQueGua, boolean isHaoAm) {
            if (mContext != null && ivQueGua != null) {
                ivQueGua.setVisibility(View.VISIBLE);
                ivQueGua.setImageDrawable(ContextCompat.getDrawable(mContext, isHaoAm ? R.drawable.hao_1 : R.drawable.hao_2));
            }
        }

        /**
         * removeAllViews must come before unbind because unbind sets clItem to null. Nulling
         * mUnbinder means a second call skips unbinding instead of hitting the binding's
         * already-cleared exception.
         */
        void cleanupResources() {
            if (clItem != null) {
                clItem.removeAllViews();
            }
            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        }
    }

    /**
     * Shows one content row: the type name, a description, a number, a title and the body taken
     * from the result string, plus one six-line figure.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clItem)
        ConstraintLayout clItem;
        @BindView(R.id.tvNameLoaiQue)
        TextView tvNameLoaiQue;
        @BindView(R.id.tvSoQue)
        TextView tvSoQue;
        @BindView(R.id.tvDescriptionQue)
        TextView tvDescriptionQue;
        @BindView(R.id.ivHaoSix)
        ImageView ivHaoSix;
        @BindView(R.id.ivHaoFive)
        ImageView ivHaoFive;
        @BindView(R.id.ivHaoFour)
        ImageView ivHaoFour;
        @BindView(R.id.ivHaoThree)
        ImageView ivHaoThree;
        @BindView(R.id.ivHaoTwo)
        ImageView ivHaoTwo;
        @BindView(R.id.ivHaoOne)
        ImageView ivHaoOne;
        @BindView(R.id.tvTenQueQue)
        TextView tvTenQueQue;
        @BindView(R.id.tvContentQue)
        TextView tvContentQue;

        private Unbinder mUnbinder;
        private Context mContext;

        ContentHolder(View itemView) {
            super(itemView);
            mUnbinder = ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }

        /**
         * The name and description are always set. The number, title and body change only when the
         * result string parses, and otherwise keep whatever text they already had.
         */
        void fillData(String nameLoaiQue, String descriptionQue, String contentDetailQue, int[] queGuaArray) {

            if (tvNameLoaiQue != null) {
                tvNameLoaiQue.setText(nameLoaiQue);
            }

            // For example, with "AB: XY\nbody text" the newline is at index 6, so maQue is "AB:
            // XY" and contentQue is "body text"; the second substring starts at the newline, and
            // trim removes it. A string with no newline, or one that starts with a newline, skips
            // this whole block.
            if (CommonUtils.isStringDataValid(contentDetailQue) && contentDetailQue.indexOf("\n") > 0) {
                String maQue = contentDetailQue.substring(0, contentDetailQue.indexOf("\n"));
                String contentQue = contentDetailQue.substring(contentDetailQue.indexOf("\n")).trim();

                // The number is derived from the first line by CommonUtils, and the cast to int
                // drops any fractional part before it is formatted with the default locale.
                int soQueSolar = (int) CommonUtils.getNumberSolarForString(maQue);
                if (tvSoQue != null) {
                    tvSoQue.setText(String.format(Locale.getDefault(), "(Quẻ số %d)", soQueSolar));
                }

                // The colon must be at index 2 or later. For "AB: XY" it is at 2, so tenQue is
                // "XY". The title is lowercased and then capitalized word by word, so "HELLO
                // WORLD" is shown as "Hello World".
                if (maQue.contains(":") && maQue.indexOf(":") > 1 && tvTenQueQue != null) {
                    String tenQue = maQue.substring(maQue.indexOf(":") + 1).trim();
                    if (CommonUtils.isStringDataValid(tenQue)) {
                        CommonUtils.showLogDebug("tenQue" + tenQue);
                        tvTenQueQue.setText(WordUtils.capitalize(tenQue.toLowerCase().trim()));
                    }
                }

                if (tvContentQue != null) {
                    tvContentQue.setText(contentQue);
                }
            }

            if (tvDescriptionQue != null) {
                tvDescriptionQue.setText(descriptionQue);
            }

            // Uses the same index-to-view mapping as the header figures: index 0 goes to One, a
            // value of 0 picks hao_1, and entries past six are ignored.
            if (queGuaArray != null) {
                if (queGuaArray.length > 0) setQueView(ivHaoOne, queGuaArray[0] == 0);
                if (queGuaArray.length > 1) setQueView(ivHaoTwo, queGuaArray[1] == 0);
                if (queGuaArray.length > 2) setQueView(ivHaoThree, queGuaArray[2] == 0);
                if (queGuaArray.length > 3) setQueView(ivHaoFour, queGuaArray[3] == 0);
                if (queGuaArray.length > 4) setQueView(ivHaoFive, queGuaArray[4] == 0);
                if (queGuaArray.length > 5) setQueView(ivHaoSix, queGuaArray[5] == 0);
            }
        }

        private void setQueView(ImageView ivQueGua, boolean isHaoAm) {
            if (mContext != null && ivQueGua != null) {
                ivQueGua.setVisibility(View.VISIBLE);
                ivQueGua.setImageDrawable(ContextCompat.getDrawable(mContext, isHaoAm ? R.drawable.hao_1 : R.drawable.hao_2));
            }
        }

        /**
         * Follows the same order as the header cleanup: clear the children while clItem is still
         * bound, then unbind once and drop the Unbinder.
         */
        void cleanupResources() {
            if (clItem != null) {
                clItem.removeAllViews();
            }
            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        }
    }
}
