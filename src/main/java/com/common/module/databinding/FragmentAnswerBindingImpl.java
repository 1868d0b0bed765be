/*
 * Binds a question and a title string to the answer screen's views, and sends taps on the count
 * text to the fragment. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then updates
 * only the views whose inputs changed. The question fills the title text and the three option
 * views, and its answer string chooses which option is drawn bold in R.color.e. The click listener
 * reads the fragment only when a tap arrives, so the fragment never causes a rebind.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.old.QuestionListResponseBean;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.fragment.main.AnswerFragment;
import com.common.module.ui.view.GradientView;

/**
 * Implements ClickHandler.Listener so that the handler built in the constructor can call back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentAnswerBindingImpl extends FragmentAnswerBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each layout id to its slot in the bindings array. Slots must be unique, below the
        // 20 passed to mapBindings, and match the cast used for that slot in the constructor.
        sViewsWithIds.put(R.id.y0, 8);
        sViewsWithIds.put(R.id.j, 9);
        sViewsWithIds.put(R.id.n, 10);
        sViewsWithIds.put(R.id.k, 11);
        sViewsWithIds.put(R.id.T1, 12);
        sViewsWithIds.put(R.id.r1, 13);
        sViewsWithIds.put(R.id.s1, 14);
        sViewsWithIds.put(R.id.t1, 15);
        sViewsWithIds.put(R.id.p, 16);
        sViewsWithIds.put(R.id.c, 17);
        sViewsWithIds.put(R.id.appListLoading, 18);
        sViewsWithIds.put(R.id.bannerImg, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView itemAView;
    @NonNull
    public final TextView itemBView;
    @NonNull
    public final TextView itemCView;
    // listeners
    @Nullable
    public final View.OnClickListener withdrawClickListener;

    public FragmentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size. Slots 0 to 7 hold views found by their layout tag, and
        // slots 8 to 19 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in the order of its constructor parameters. Each cast
        // must match the view type that sits in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[17]
            , (CardView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (GradientView) bindings[10]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[18]
            , (ImageView) bindings[19]
            );
        // The tags of the tag-found views are cleared once they have been collected into the
        // bindings array.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.itemAView = (TextView) bindings[4];
        this.itemAView.setTag(null);
        this.itemBView = (TextView) bindings[5];
        this.itemBView.setTag(null);
        this.itemCView = (TextView) bindings[6];
        this.itemCView.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        withdrawClickListener = new ClickHandler(this, 1);
        // Runs last, after the listener exists, so the first executeBindings attaches a non-null
        // listener to countText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. The bit 0x8 alone makes every block
                // in executeBindings run, because each of the masks 0x9, 0x8 and 0xa includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setFragment, which no block in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3, 48 and 33 route to setQuestion, setText and setFragment, and they are the
        // same ids those setters pass to notifyPropertyChanged. A variable of the wrong type
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setQuestion((QuestionListResponseBean.Questions) variable);
        }
        else if (48 == variableId) {
            setText((String) variable);
        }
        else if (33 == variableId) {
            setFragment((AnswerFragment) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionListResponseBean.Questions question) {
        // The value is stored before the bit is set, so a rebind started after the bit is set
        // always reads the new question.
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable AnswerFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x4 is not checked in executeBindings. A new fragment takes effect on the next
            // click, because the click callback reads mFragment directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the
        // rebind sets its bit in the fresh mDirtyFlags, and the next pass handles it instead of
        // losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionAnswer = null;
        String questionItemB = null;
        boolean answerIsItemC = false;
        // Copying the fields once means a setter that runs partway through cannot mix old and new
        // values in a single pass.
        QuestionListResponseBean.Questions question = mQuestion;
        boolean answerIsItemA = false;
        boolean answerIsItemB = false;
        String text = mText;
        String questionItemA = null;
        String questionQuestion = null;
        String questionItemC = null;
        int itemCViewTextColor = 0;
        int itemAViewTextColor = 0;
        int itemBViewTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null question leaves every string null. The answer tests then stay false, so
                // all three options get R.color.c and normal weight.
                if (question != null) {
                    // read question.answer
                    questionAnswer = question.getAnswer();
                    // read question.itemB
                    questionItemB = question.getItemB();
                    // read question.itemC
                    questionItemC = question.getItemC();
                    // read question.itemA
                    questionItemA = question.getItemA();
                    // read question.question
                    questionQuestion = question.getQuestion();
                }

                // The answer is compared with three exact, case-sensitive strings. Example:
                // "item_b" sets only answerIsItemB; "ITEM_B", null or any other value leaves all
                // three false.
                if (questionAnswer != null) {
                    // read question.answer.equals("item_c")
                    answerIsItemC = questionAnswer.equals("item_c");
                    // read question.answer.equals("item_b")
                    answerIsItemB = questionAnswer.equals("item_b");
                    // read question.answer.equals("item_a")
                    answerIsItemA = questionAnswer.equals("item_a");
                }
            // These bits go only into the local copy and record which side of each answer test was
            // taken; mDirtyFlags itself is unchanged.
            if((dirtyFlags & 0x9L) != 0) {
                if(answerIsItemC) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(answerIsItemB) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(answerIsItemA) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read question.answer.equals("item_c") ? R.color.e : R.color.c
                itemCViewTextColor = ViewDataBinding.getColorFromResource(itemCView, answerIsItemC ? R.color.e : R.color.c);
                // read question.answer.equals("item_b") ? R.color.e : R.color.c
                itemBViewTextColor = ViewDataBinding.getColorFromResource(itemBView, answerIsItemB ? R.color.e : R.color.c);
                // read question.answer.equals("item_a") ? R.color.e : R.color.c
                itemAViewTextColor = answerIsItemA ? ViewDataBinding.getColorFromResource(itemAView, R.color.e) : ViewDataBinding.getColorFromResource(itemAView, R.color.c);
        }

        // Worked case: with answer "item_b", itemBView gets R.color.e and bold, while itemAView
        // and itemCView get R.color.c and normal weight.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, questionQuestion);
            TextViewBindingAdapter.setText(this.itemAView, questionItemA);
                this.itemAView.setTextColor(itemAViewTextColor);
            CommonBinding.setBold(this.itemAView, answerIsItemA);
            TextViewBindingAdapter.setText(this.itemBView, questionItemB);
                this.itemBView.setTextColor(itemBViewTextColor);
            CommonBinding.setBold(this.itemBView, answerIsItemB);
            TextViewBindingAdapter.setText(this.itemCView, questionItemC);
                this.itemCView.setTextColor(itemCViewTextColor);
            CommonBinding.setBold(this.itemCView, answerIsItemC);
        }
        // Only invalidateAll sets 0x8. The listener and the fixed visibility of the avatar and the
        // count text are therefore applied on full rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBinding.setVisible(this.avatarImage, true);
            this.countText.setOnClickListener(withdrawClickListener);
            CommonBinding.setInVisible(this.countText, false);
        }
        // The mask 0xa runs this block when the text changes (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        AnswerFragment fragment = mFragment;
        // Until setFragment has been called with a non-null fragment, taps on the count text do
        // nothing.
        if (fragment != null) {
            fragment.startWithdrawActivity();
        }
    }
    // dirty flags: 0x1 question, 0x2 text, 0x4 fragment, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
