/*
 * Shows a fixed set of interview questions, each with a written answer, in a vertical list with a
 * banner ad, and sends the toolbar's home button back to MainActivity. The questions are built in
 * code each time the activity is created, not read from storage or resources. onCreate must call
 * loadQuestions before it builds QuestionAnswerAdapter, because the adapter counts and reads the
 * list it is given on every layout. Expanding and collapsing each answer is left entirely to the
 * adapter.
 */
package com.talvaza.resume.quesanwr;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;
import com.talvaza.resume.activity.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them, and
     * it stays null until the first loadQuestions call. Each onCreate replaces it with a fresh
     * list. An adapter keeps the list object it was built with, so a later reassignment here does
     * not change a list already on screen. Example: if a second instance is created, its onCreate
     * points questions at a new five-item list, while the first instance's adapter keeps the old
     * five-item list with identical content.
     */
    public static List<QuestionItem> questions;
    private QuestionAnswerAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;

    /**
     * Builds five QuestionItems in display order, since the adapter shows them in list order. Each
     * item is given a number string, the question and a long answer. The \n and \n\n escapes in
     * the answers become line and paragraph breaks when the TextView shows them.
     */
    private void loadQuestions() {
        // A new list on every call, so calling this again replaces the list rather than appending
        // to it, and the five items are never duplicated.
        questions = new ArrayList<>();
        // Ids are strings counting up from "1"; the adapter shown here never displays them and
        // uses only the question and the answer.
        questions.add(new QuestionItem("1", "Tell me about yourself?", "So, the first question you’re probably going to get in an interview is,\nTell me about yourself. Now, this is not an invitation to recite your entire life story or even to go bullet by bullet through your resume. Instead, it’s probably your first and best chance to pitch the hiring manager on why you’re the right one for the job.\n\nA formula I really like to use is called the Present-Past-Future formula. So, first you start with the present—where you are right now. Then, segue into the past-a little bit about the experiences you’ve had and the skills you gained at the previous position. Finally, finish with the future-why you are really excited for this particular opportunity.\n\nLet me give you an example:\n\nIf someone asked, “tell me about yourself”, you could say:\n\n“Well, I’m currently an account executive at Smith, where I handle our top performing client. Before that, I worked at an agency where I was on three different major national healthcare brands. And while I really enjoyed the work that I did, I’d love the chance to dig in much deeper with one specific healthcare company, which is why I’m so excited about this opportunity with Metro Health Center”.\n\nRemember throughout your answer to focus on the experiences and skills that are going to be most relevant for the hiring manager when they’re thinking about this particular position and this company. And ultimately, don’t be afraid to relax a little bit, tell stories and anecdotes—the hiring manager already has your resume, so they also want to know a little more about you."));
        // Typographic quotes and dashes in the answers are ordinary Java string content and need
        // no escaping; only the \n breaks change how the text is laid out.
        questions.add(new QuestionItem("2", "Why should i hire you?", "Emphasize Your Knowledge and Experience to Demonstrate Your Value\n\nEmbrace that this question as an opportunity to emphasize your value and to demonstrate your knowledge as they work together to show how well you could do the job.\n\n1. The Intersection\n\nOne way to attack this interview question is to intersect what’s in it for the hiring manager and what’s in it for you. Basically, you want to get across that he or she will get a enthusiastic employee who has the exact right skill set for the position and that you’ll get to—and therefore look forward to and be motivated to—do something meaningful, build your skills, and work toward the next step of your career.\n\nThe key here is to not forget that second part: talking about yourself. Too many people make the mistake of only listing the benefits for the employer. Going into what’s in it for you will give insight into why you’ll stay driven—a trait all interviewers are looking for. \n\n2. The Company Expert\n\nSome interviewers will spell it out and others won’t, but you should know that the full question is always, “Why should I hire you over everyone else?” If you feel you’ve already spelled out your skills and experience multiple times, perhaps a better approach for you is to show what you have to offer that others don’t. Assuming you’re competing against other similarly qualified candidates, a good thing to highlight at this point is your dedication to the role.\nTo do that, show deep knowledge of the business and an understanding for how you might fit in. This, of course, requires a good bit of company research (here’s a great guide to get you started), so you can talk about the uniqueness, the history, the future, and your own personal investment.\nDiving into your knowledge of the company serves a few purposes. You show your excitement for the position, you come off as an insider who might be easier to train than other candidates, and you demonstrate how you handle something you’re invested in.\n\n3. The Problem Solver\n\nFrequently, hiring managers post positions because they have a problem that needs to be solved. Get straight to the point with your response and outline, ideally in detail, how you can offer immediate relief for the company’s pain point.Like in a “Pain Letter,” don’t spend all your time talking about the past—focus your efforts on the future, and explain how you can make the interviewer’s life easier by addressing his most imminent issue. This shows you’re forward-thinking, already a team player, and ready to hit the ground running."));
        questions.add(new QuestionItem("3", "How to answer interview questions about strengths and weaknesses?", "When answering questions about your strengths and weaknesses, always keep the job description in mind. When addressing questions about your strengths, focus on strengths you have that are required for the job. For example, if a job requires a lot of work on team projects, you might say that you are a clear communicator who can work with diverse groups of people.\nWhen answering questions about your weaknesses, avoid weaknesses that would make you unfit for the job. For example, if the job requires a lot of technical skill, do not say that your weakness is technology. Also, no matter what weakness you select, try to put a positive spin on your answer.\nFor instance, you might say that you are working to improve a particular weakness, or explain how a weakness might be considered a strength (for example, if you are a bit too detail-oriented, you can explain how this in fact helps you produce quality work).\nReview the sample answers to the questions listed below.\nThese samples can give you ideas for how to answer these questions in an interview. However, remember to tailor your responses to fit your personal circumstances.\n\nMention Skills You Have Improved :\n\nAnother option is to discuss skills that you have improved upon during your previous job, so you are showing the interviewer that you can make improvements when necessary. You can sketch for employers your initial level of functioning, discuss the steps you have taken to improve this area, and then reference your current, improved level of skill. If you use this strategy be sure not to mention anything that you improved upon that is related to the job for which you are interviewing. You don't want your qualifications for the job to be questioned.\n\nTurn a Negative Into a Positive :\n\nAnother option is to turn a negative into a positive. For example, a sense of urgency to get projects completed or wanting to triple-check every item in a spreadsheet can be turned into a strength, i.e., you are a candidate who will make sure that the project is done on time and your work will be close to perfect."));
        questions.add(new QuestionItem("4", "Where do you see yourself five years from now?", "This is your chance to talk about your wider ambitions and goals. It is okay to say you’d like to progress on from the position on offer in most cases. Bosses want to hire people with determination so don’t be shy about sounding ambitious or hungry for success. Ideally, try to contextualize your ambitions within the organization that you are applying to join because this tends to go down better."));
        // Adding a question takes one more add call here; getItemCount picks up the new size with
        // no other change.
        questions.add(new QuestionItem("5", "Why do you want to work here?", "This is your chance to show that you have researched the company you are applying to work with. Avoid saying anything negative about your current employer which makes it seem you are simply after any job at all.\n\nTypical things you might say are that the company operates in your chosen sector, that it provides a clearly structured career path and that the organization has a good reputation. Don’t simply trot these ideas out, though. Do your research."));
    }

    /**
     * Keeps the default back behaviour, which finishes this activity and returns to the previous
     * screen on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_question_answer);
        // The title is a literal string rather than a string resource like the one the history
        // screen uses, so it is not translated along with the app's resources.
        getSupportActionBar().setTitle("Interview Q & A");
        // The ad SDK starts with an empty callback, and the banner load that follows does not wait
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        this.recyclerView = findViewById(R.id.recy_view_qustn_answr);
        // With nested scrolling off, this list does not pass its scroll movements to a scrolling
        // parent as nested scroll events.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Must run before the adapter is built. While questions is still null, getItemCount would
        // throw a NullPointerException on the first layout.
        loadQuestions();
        // The adapter receives the list object that questions points to at this moment.
        this.adapter = new QuestionAnswerAdapter(this, questions);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is acted on; it opens MainActivity with a slide from the left.
        // Every item still reaches the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
