/*
 * Bottom sheet for choosing a body weight on a ruler, starting from the value stored in MMKV.
 * Ruler moves keep the number text and a two-way label in step with each other. The confirm button
 * closes the dialog and passes the shown number text to the listener.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.databinding.PlanbWeightDialogBinding;
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public class WeightDialog extends StrongBottomSheetDialog {
    private PlanbWeightDialogBinding binding;
    private OnWeightChangeListener listener;

    public interface OnWeightChangeListener {
        void onWeightConfirmed(String weight);
    }

    /**
     * Must be called before the confirm button is tapped, since the click handler calls the
     * listener without a null check.
     */
    public void setListener(OnWeightChangeListener listener) {
        this.listener = listener;
    }

    public WeightDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate, so a wrap-content height replaces any maximum height
        // the parent set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding = PlanbWeightDialogBinding.inflate(getLayoutInflater());
        ViewGroup rootView = binding.getRoot();
        setContentView(rootView);

        // Clears the container's background so only the inflated layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

        String weightString = MMKV.defaultMMKV().decodeString(StepPlanbFragment.Companion.getWeightKey(),"0");
        // A missing entry yields "0" and falls back to 30 below; a stored string that is not a
        // number makes parseFloat throw.
        float currentWeight = Float.parseFloat(Objects.requireNonNull(weightString));
        // 未保存体重时使用默认值30
        float initialWeight = currentWeight != 0f ? currentWeight : 30F;

        binding.weightText.setText(String.valueOf(initialWeight));
        // Ruler spans 30 to 200 in steps of 0.1; a stored 72.5 starts there and gets the second
        // label, since it is above 60.
        binding.ruler.setValue(initialWeight, 30F, 200F, 0.1F);
        binding.weightResultText.setText(initialWeight >= 0F && initialWeight <= 60F ? "偏轻" : "偏重");
        binding.ruler.setOnValueChangeListener(new RulerView.ValueChangeListener() {
            @Override
            public void onValueChanged(float currentValue) {
                if (currentValue >= 0F && currentValue <= 60F) {
                    binding.weightResultText.setText("偏轻");
                } else {
                    binding.weightResultText.setText("偏重");
                }
                binding.weightText.setText(String.valueOf(currentValue));
            }
        });

        binding.actionButton.setOnClickListener((v) -> {
            onConfirmClicked(v);
        });
    }

    private void onConfirmClicked(View v) {
        dismiss();
        // Sends the displayed text, such as "72.5", rather than a parsed float.
        listener.onWeightConfirmed(binding.weightText.getText().toString());
    }

}
