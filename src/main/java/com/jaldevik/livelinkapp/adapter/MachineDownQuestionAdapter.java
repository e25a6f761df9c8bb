/*
 * Shows a list of yes/no questions and collects the chosen answers. Each row shows a label
 * followed by the question's identification number, plus the question text. A listener on the
 * row's radio group records the checked button's text in a map keyed by question text. Callers
 * read that map through getAnswers once the user has answered.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.QuestionList;

import java.util.HashMap;
import java.util.List;

public class MachineDownQuestionAdapter extends RecyclerView.Adapter<MachineDownQuestionAdapter.MyViewHolder> {

    /**
     * Keyed by question text, so two questions with the same text share one entry and the later
     * choice wins; unanswered questions have no key at all.
     */
    HashMap<String, String> answers = new HashMap<>();
    private List<QuestionList> questions;
    private Context context;

    public MachineDownQuestionAdapter(Context context, List<QuestionList> questions) {
        this.questions = questions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Returns the live map rather than a copy, so selections made after this call still show up in
     * it.
     */
    public HashMap<String, String> getAnswers() {
        return answers;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int i) {

        // A null identification or question leaves the matching view as inflated.
        if (questions.get(i).getIdentification() != null) {
            viewHolder.questionIdentification.setText(context.getString(R.string.share_machine_label_identification)+ Integer.toString(questions.get(i).getIdentification()));
        }

        if (questions.get(i).getQuestion() != null) {
            viewHolder.txtQuestion1.setText(questions.get(i).getQuestion());
        }

        // The listener captures the bind position i and is replaced on each bind. Since every
        // position has its own view type, a holder keeps serving the same question.
        viewHolder.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The checked id is resolved inside the group to reach the button and read its
                // label.
                RadioButton checked_rb = group.findViewById(checkedId);

                int checked_id = checked_rb.getId();
                if (checked_rb.isChecked()) {
                    // The stored value is the button's displayed text, so the recorded answer
                    // follows whatever label the layout shows.
                    if (answers.containsKey(questions.get(i).getQuestion())) {
                        answers.put(questions.get(i).getQuestion(), (String) checked_rb.getText());
                    } else {
                        answers.put(questions.get(i).getQuestion(), (String) checked_rb.getText());
                    }
                } else {
                    Toast.makeText(context, R.string.machine_failure_error_toast, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_answer_questions, viewGroup, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_question1)
        TextView txtQuestion1;

        @BindView(R.id.question_identification)
        TextView questionIdentification;

        @BindView(R.id.radio_yes_1)
        RadioButton radioYes1;

        @BindView(R.id.radio_no_1)
        RadioButton radioNo1;

        @BindView(R.id.radio_group1)
        RadioGroup radioGroup1;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
