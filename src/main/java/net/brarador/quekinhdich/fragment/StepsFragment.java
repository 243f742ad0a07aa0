/*
 * Runs a six-toss coin screen. Each tap on the start coin replays its frame animation. When
 * CommonUtils.checkIfAnimationDone reports that the animation is done, the step counter moves up
 * by one. The result for that step is then read from the Common singleton, and the step's coin,
 * line image and label are drawn. Two fields hold the state: mIndexCurrent (0 to 6) and
 * isEnableCoinClicked, which blocks taps while a toss is playing. loadData resets to step 0 and
 * starts the first toss itself. After the sixth toss the start coin gives way to a button that
 * opens the result screen.
 */
package net.brarador.quekinhdich.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.interfaces.IResultListener;
import net.brarador.quekinhdich.utils.Common;
import net.brarador.quekinhdich.utils.CommonUtils;

public class StepsFragment extends BaseFragment {

    @BindView(R.id.ivBackFragment)
    ImageView ivBackFragment;
    @BindView(R.id.ivHelpFragment)
    ImageView ivHelpFragment;
    @BindView(R.id.ivBgFragment)
    ImageView ivBgFragment;
    @BindView(R.id.tvQuiViDaFragment)
    TextView tvQuiViDaFragment;
    /**
     * Six label, six position text, six coin and six line views follow, one of each per step one
     * to six; the setVisibleQue methods show or hide them one row at a time.
     */
    @BindView(R.id.tvADCoinStepOne)
    TextView tvADCoinStepOne;
    @BindView(R.id.tvADCoinStepTwo)
    TextView tvADCoinStepTwo;
    @BindView(R.id.tvADCoinStepThree)
    TextView tvADCoinStepThree;
    @BindView(R.id.tvADCoinStepFour)
    TextView tvADCoinStepFour;
    @BindView(R.id.tvADCoinStepFive)
    TextView tvADCoinStepFive;
    @BindView(R.id.tvADCoinStepSix)
    TextView tvADCoinStepSix;
    @BindView(R.id.tvPosCoinStepOne)
    TextView tvPosCoinStepOne;
    @BindView(R.id.tvPosCoinStepTwo)
    TextView tvPosCoinStepTwo;
    @BindView(R.id.tvPosCoinStepThree)
    TextView tvPosCoinStepThree;
    @BindView(R.id.tvPosCoinStepFour)
    TextView tvPosCoinStepFour;
    @BindView(R.id.tvPosCoinStepFive)
    TextView tvPosCoinStepFive;
    @BindView(R.id.tvPosCoinStepSix)
    TextView tvPosCoinStepSix;
    @BindView(R.id.tvMoiQuiViFragment)
    TextView tvMoiQuiViFragment;
    @BindView(R.id.tvTitleFragment)
    TextView tvTitleFragment;
    @BindView(R.id.ivCoinStepOne)
    ImageView ivCoinStepOne;
    @BindView(R.id.ivCoinStepTwo)
    ImageView ivCoinStepTwo;
    @BindView(R.id.ivCoinStepThree)
    ImageView ivCoinStepThree;
    @BindView(R.id.ivCoinStepFour)
    ImageView ivCoinStepFour;
    @BindView(R.id.ivCoinStepFive)
    ImageView ivCoinStepFive;
    @BindView(R.id.ivCoinStepSix)
    ImageView ivCoinStepSix;
    @BindView(R.id.ivCoinStart)
    ImageView ivCoinStart;
    @BindView(R.id.ivHaoOne)
    ImageView ivHaoOne;
    @BindView(R.id.ivHaoTwo)
    ImageView ivHaoTwo;
    @BindView(R.id.ivHaoThree)
    ImageView ivHaoThree;
    @BindView(R.id.ivHaoFour)
    ImageView ivHaoFour;
    @BindView(R.id.ivHaoFive)
    ImageView ivHaoFive;
    @BindView(R.id.ivHaoSix)
    ImageView ivHaoSix;
    @BindView(R.id.btnGetQue)
    AppCompatButton btnGetQue;

    /**
     * Frame animation of the start coin, taken again from ivCoinStart before each toss.
     */
    private AnimationDrawable mAnimCoin;
    /**
     * Count of completed tosses: 0 before the first and 6 when every line is drawn; the callback
     * can raise it to 7 but stops there.
     */
    private int mIndexCurrent = 0;
    /**
     * False while a toss animation plays; the completion callback writes its result back here.
     */
    private boolean isEnableCoinClicked = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_steps;
    }

    @Override
    protected void initUi(View view) {
        Glide.with(this).load(R.drawable.bg_home).into(ivBgFragment);
        // Each cast assumes the layout gave the view an AnimationDrawable; any other drawable type
        // would throw ClassCastException here.
        if (ivHelpFragment.getDrawable() != null) {
            ((AnimationDrawable) ivHelpFragment.getDrawable()).start();
        }

        if (ivCoinStepOne.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepOne.getDrawable()).start();
        }

        if (ivCoinStepTwo.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepTwo.getDrawable()).start();
        }

        if (ivCoinStepThree.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepThree.getDrawable()).start();
        }

        if (ivCoinStepFour.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepFour.getDrawable()).start();
        }

        if (ivCoinStepFive.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepFive.getDrawable()).start();
        }

        if (ivCoinStepSix.getDrawable() != null) {
            ((AnimationDrawable) ivCoinStepSix.getDrawable()).start();
        }

        if (ivCoinStart.getDrawable() != null) {
            mAnimCoin = (AnimationDrawable) ivCoinStart.getDrawable();
            // stop() before start() makes the coin replay from its first frame, because start() on
            // a running AnimationDrawable does nothing; one-shot then makes it play once and end.
            mAnimCoin.stop();
            mAnimCoin.start();
            mAnimCoin.setOneShot(true);
        }
    }

    @Override
    protected void destroyViewFragment() {

    }

    @Override
    protected void resumeFragment() {

    }

    @Override
    protected void pauseFragment() {

    }

    @Override
    protected void loadData(View view) {
        // The reset order matters. With index 0, the result button is hidden, all six rows are
        // hidden, the label text becomes null and no next coin is revealed (index 0 hits the
        // default branch). Then the first toss starts without a tap.
        this.mIndexCurrent = 0;
        setVisibleGetQueView(false);
        handlerVisibleAllQueView(this.mIndexCurrent);
        setTextIndexHaoView(this.mIndexCurrent);
        handlerShowNextCoinView(this.mIndexCurrent);
        onCoinStartClicked();
    }

    @OnClick(R.id.ivBackFragment)
    void onBackClicked(View view) {
        // Returns to the previous destination in the navigation graph.
        Navigation.findNavController(view).navigateUp();
    }

    @OnClick(R.id.ivCoinStart)
    void onCoinStartClicked() {

        // Ignores taps once the counter has passed six.
        if (this.mIndexCurrent > 6) {
            return;
        }

        // A tap during a running toss does nothing; this keeps one tap from advancing more than
        // one step.
        if (!this.isEnableCoinClicked) {
            return;
        }

        // The help icon's animation is restarted along with each toss.
        if (this.ivHelpFragment != null && this.ivHelpFragment.getDrawable() != null) {
            AnimationDrawable animHelp = (AnimationDrawable) this.ivHelpFragment.getDrawable();
            animHelp.stop();
            animHelp.start();
        }
        // Locked before the animation starts, so it stays locked until the callback hands back
        // true.
        this.isEnableCoinClicked = false;
        if (ivCoinStart.getDrawable() != null) {
            mAnimCoin = (AnimationDrawable) ivCoinStart.getDrawable();
            mAnimCoin.stop();
            mAnimCoin.start();
            mAnimCoin.setOneShot(true);

            // Once the coin toss animation finishes, reveal the next line
            CommonUtils.checkIfAnimationDone(mAnimCoin, new IResultListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Only a true result unlocks the coin and advances; a false one keeps taps
                    // blocked.
                    StepsFragment.this.isEnableCoinClicked = data;
                    if (data) {
                        // Worked case from step 2: the counter becomes 3 and Common.setHao(3) is
                        // called. The button stays hidden. Rows 1 to 3 show and rows 4 to 6 hide.
                        // The label gets the word for three. Coin four is revealed. Row 3 is drawn
                        // as yin when getHao(3) is 0, and is compared against the moving-line list
                        // as 0-based index 2.
                        StepsFragment.this.mIndexCurrent++;
                        if (StepsFragment.this.mIndexCurrent > 6) {
                            return;
                        }
                        Common instance = Common.getInstance();
                        instance.setHao(StepsFragment.this.mIndexCurrent);

                        // Only the sixth toss passes true, which swaps the start coin for the
                        // result button.
                        handlerGetQue(StepsFragment.this.mIndexCurrent == 6);
                        // Must run before handlerShowNextCoinView: it hides every row above the
                        // current step, including the next coin, which the later call makes
                        // visible again.
                        handlerVisibleAllQueView(StepsFragment.this.mIndexCurrent);
                        setTextIndexHaoView(StepsFragment.this.mIndexCurrent);
                        handlerShowNextCoinView(StepsFragment.this.mIndexCurrent);
                        handlerQueView(StepsFragment.this.mIndexCurrent, instance.getHao(StepsFragment.this.mIndexCurrent) == 0, instance.getIndexDongList());

                    }
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }

    @OnClick(R.id.btnGetQue)
    void onGetResultClicked(View view) {
        // Navigates first, then asks the host activity, cast to MainActivity, to show its
        // full-screen ad.
        Navigation.findNavController(view).navigate(R.id.action_stepsFragment_to_resultFragment);
        if(getActivity() != null) {
            ((MainActivity) getActivity()).showAdsFull();
        }
    }

    /**
     * Builds the progress label from a format string and the number word for steps 1 to 6. Step 6
     * appends a phrase saying the hexagram is received. Any other index, such as 0 from loadData,
     * leaves str null, so the label is cleared.
     */
    private void setTextIndexHaoView(int index) {
        if (getContext() == null) {
            return;
        }

        String str = null;
        switch (index) {
            case 1:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Một");
                break;
            case 2:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Hai");
                break;
            case 3:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Ba");
                break;
            case 4:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Bốn");
                break;
            case 5:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Năm");
                break;
            case 6:
                str = String.format(Locale.getDefault(), getContext().getString(R.string.str_quy_vi_da_co_format), "Sáu");
                str += " Và Đã Nhận Được Quẻ";
                break;
            default:
                break;
        }

        if (this.tvQuiViDaFragment != null && getActivity() != null) {
            // A fade-in animation is attached to the label before its new text is set.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
            this.tvQuiViDaFragment.setAnimation(animation);
            this.tvQuiViDaFragment.setText(str);
        }
    }

    /**
     * Maps a 1-based step to its row views and passes the 0-based line index (step minus one) that
     * is matched against indexDongList; steps outside 1 to 6 do nothing.
     */
    private void handlerQueView(int index, boolean isYin, List<Integer> indexDongList) {
        switch (index) {
            case 1:
                setQueView(this.ivCoinStepOne, this.ivHaoOne, this.tvADCoinStepOne, isYin, 0, indexDongList);
                break;
            case 2:
                setQueView(this.ivCoinStepTwo, this.ivHaoTwo, this.tvADCoinStepTwo, isYin, 1, indexDongList);
                break;
            case 3:
                setQueView(this.ivCoinStepThree, this.ivHaoThree, this.tvADCoinStepThree, isYin, 2, indexDongList);
                break;
            case 4:
                setQueView(this.ivCoinStepFour, this.ivHaoFour, this.tvADCoinStepFour, isYin, 3, indexDongList);
                break;
            case 5:
                setQueView(this.ivCoinStepFive, this.ivHaoFive, this.tvADCoinStepFive, isYin, 4, indexDongList);
                break;
            case 6:
                setQueView(this.ivCoinStepSix, this.ivHaoSix, this.tvADCoinStepSix, isYin, 5, indexDongList);
                break;
            default:
                break;
        }
    }

    /**
     * The result button and the start coin with its help icon are shown in turn, never together.
     * INVISIBLE keeps their layout space, so the screen does not shift.
     */
    private void setVisibleGetQueView(boolean isVisible) {
        if (this.btnGetQue != null) {
            this.btnGetQue.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStart != null) {
            this.ivCoinStart.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        }
        if (this.ivHelpFragment != null) {
            this.ivHelpFragment.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Shows the result button and the invitation text in red on the final step. Otherwise it shows
     * the keep-tossing text in the other color.
     */
    private void handlerGetQue(boolean isGet) {
        setVisibleGetQueView(isGet);

        if (getContext() != null) {
            if (this.tvMoiQuiViFragment != null) {
                this.tvMoiQuiViFragment.setText(isGet ? getContext().getString(R.string.str_moi_quy_vi_nhan_que) : getContext().getString(R.string.str_moi_quy_vi_thanh_tam_gieo_tiep));
                this.tvMoiQuiViFragment.setTextColor(getContext().getResources().getColor(isGet ? R.color.colorff00000 : R.color.colora20b93));
            }
        }
    }

    /**
     * After step n, reveals the coin of step n+1 and starts its animation. Step 6 and step 0 have
     * no next coin, so nothing changes.
     */
    private void handlerShowNextCoinView(int index) {
        switch (index) {
            case 1:
                if (this.ivCoinStepTwo != null) {
                    this.ivCoinStepTwo.setVisibility(View.VISIBLE);
                    if (this.ivCoinStepTwo.getDrawable() != null) {
                        ((AnimationDrawable) this.ivCoinStepTwo.getDrawable()).start();
                    }
                }
                break;
            case 2:
                if (this.ivCoinStepThree != null) {
                    this.ivCoinStepThree.setVisibility(View.VISIBLE);
                    if (this.ivCoinStepThree.getDrawable() != null) {
                        ((AnimationDrawable) this.ivCoinStepThree.getDrawable()).start();
                    }
                }
                break;
            case 3:
                if (this.ivCoinStepFour != null) {
                    this.ivCoinStepFour.setVisibility(View.VISIBLE);
                    if (this.ivCoinStepFour.getDrawable() != null) {
                        ((AnimationDrawable) this.ivCoinStepFour.getDrawable()).start();
                    }
                }
                break;
            case 4:
                if (this.ivCoinStepFive != null) {
                    this.ivCoinStepFive.setVisibility(View.VISIBLE);
                    if (this.ivCoinStepFive.getDrawable() != null) {
                        ((AnimationDrawable) this.ivCoinStepFive.getDrawable()).start();
                    }
                }
                break;
            case 5:
                if (this.ivCoinStepSix != null) {
                    this.ivCoinStepSix.setVisibility(View.VISIBLE);
                    if (this.ivCoinStepSix.getDrawable() != null) {
                        ((AnimationDrawable) this.ivCoinStepSix.getDrawable()).start();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rows up to the current step are visible and the rest invisible. For example, 3 shows rows 1
     * to 3 and hides rows 4 to 6, while 0 hides all six.
     */
    private void handlerVisibleAllQueView(int indexCurrent) {
        setVisibleQueOneView(indexCurrent >= 1);
        setVisibleQueTwoView(indexCurrent >= 2);
        setVisibleQueThreeView(indexCurrent >= 3);
        setVisibleQueFourView(indexCurrent >= 4);
        setVisibleQueFiveView(indexCurrent >= 5);
        setVisibleQueSixView(indexCurrent >= 6);
    }

    /**
     * Shows or hides the row's label, position text and coin together; the five methods below do
     * the same for rows two to six.
     */
    private void setVisibleQueOneView(boolean isVisible) {
        if (this.tvADCoinStepOne != null) {
            this.tvADCoinStepOne.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepOne != null) {
            this.tvPosCoinStepOne.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepOne != null) {
            this.ivCoinStepOne.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setVisibleQueTwoView(boolean isVisible) {
        if (this.tvADCoinStepTwo != null) {
            this.tvADCoinStepTwo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepTwo != null) {
            this.tvPosCoinStepTwo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepTwo != null) {
            this.ivCoinStepTwo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setVisibleQueThreeView(boolean isVisible) {
        if (this.tvADCoinStepThree != null) {
            this.tvADCoinStepThree.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepThree != null) {
            this.tvPosCoinStepThree.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepThree != null) {
            this.ivCoinStepThree.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setVisibleQueFourView(boolean isVisible) {
        if (this.tvADCoinStepFour != null) {
            this.tvADCoinStepFour.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepFour != null) {
            this.tvPosCoinStepFour.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepFour != null) {
            this.ivCoinStepFour.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setVisibleQueFiveView(boolean isVisible) {
        if (this.tvADCoinStepFive != null) {
            this.tvADCoinStepFive.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepFive != null) {
            this.tvPosCoinStepFive.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepFive != null) {
            this.ivCoinStepFive.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setVisibleQueSixView(boolean isVisible) {
        if (this.tvADCoinStepSix != null) {
            this.tvADCoinStepSix.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.tvPosCoinStepSix != null) {
            this.tvPosCoinStepSix.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ivCoinStepSix != null) {
            this.ivCoinStepSix.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns early without a context or line view. It then draws the row and fades the line to
     * half opacity when its 0-based index appears in the moving-line list.
     */
    private void setQueView(ImageView ivCoin, ImageView ivHao, TextView tvQue, boolean isYin, int index, List<Integer> indexDongList) {
        if (this.getContext() == null) {
            return;
        }

        if (ivHao == null) {
            return;
        }

        setQueView(ivCoin, ivHao, tvQue, isYin);

        // Lines whose index is in the list are shown half transparent
        ivHao.setAlpha(1f);
        if (indexDongList != null) {
            for (int i = 0; i < indexDongList.size(); i++) {
                if (index == indexDongList.get(i)) {
                    ivHao.setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Yin picks img_xu_mat_3, hao_1, the str_am text and color078e07. Otherwise it uses
     * img_xu_mat_2, hao_2, str_duong and colorff00000. Each view is null-checked on its own.
     */
    private void setQueView(ImageView ivCoin, ImageView ivHao, TextView tvQue, boolean isYin) {

        if (getActivity() == null) {
            return;
        }

        if (ivCoin != null) {
            ivCoin.setVisibility(View.VISIBLE);
            // Putting a static image in place of the coin's animated drawable ends that row's toss
            // animation and shows the coin face.
            ivCoin.setImageDrawable(ContextCompat.getDrawable(getActivity(), isYin ? R.drawable.img_xu_mat_3 : R.drawable.img_xu_mat_2));
        }
        if (ivHao != null) {
            ivHao.setVisibility(View.VISIBLE);
            ivHao.setImageDrawable(ContextCompat.getDrawable(getActivity(), isYin ? R.drawable.hao_1 : R.drawable.hao_2));
        }
        if (tvQue != null) {
            tvQue.setVisibility(View.VISIBLE);
            tvQue.setText(getString(isYin ? R.string.str_am : R.string.str_duong));
            tvQue.setTextColor(ContextCompat.getColor(getActivity(), isYin ? R.color.color078e07 : R.color.colorff00000));
        }
    }
}
