/*
 * Shows a saved resume from history in an editable form, stores the user's edits and writes them
 * out as a PDF file. onCreate copies the ResumeHistoryEntry passed in the intent into the
 * "Pref_Resume_itemDetails" preferences, reads all 34 texts back into the saved* fields, fills the
 * EditText inputs and hides the experience or project group for certain template names. A click on
 * the generate button copies the trimmed inputs into the form* fields, updates the stored resume
 * under the same id, then calls createPdf. createPdf reads only the form* fields and templateName,
 * so it must run after a click has filled them. It builds blocks section by section in a fixed
 * order, writes them to a timestamped file under the app's external files directory and then
 * starts PdfFile.
 */
package com.talvaza.resume.historyresume;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.d;
import c.b.b.d0;
import c.b.b.e0;
import c.b.b.j;
import c.b.b.k;
import c.b.b.o;
import c.b.b.u0.b2;
import c.b.b.u0.f2;
import c.b.b.u0.i3;

import com.talvaza.resume.R;
import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.PdfFile;
import com.talvaza.resume.database.ResumeStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

/**
 * Each resume section is held three ways: as a saved* string loaded from preferences, as an
 * EditText, and as a form* string read at click time. Adding a section means touching each of
 * these sets, plus a preference key, a ResumeHistoryEntry argument and a block in createPdf.
 */
public class ViewPdfHistory extends AppCompatActivity
{
    /**
     * Filled in onCreate from the keys Sid, Stemplate and Stext_1 to Stext_34, in the order the
     * fields are declared, from savedHeader at Stext_1 to savedPlace at Stext_34. Each uses an
     * empty string as its default, so none of them is null after onCreate. resumeId is the text
     * form of the entry's id and is later parsed as an int. templateName decides which sections
     * are hidden on screen and left out of the PDF.
     */
    String resumeId,templateName,savedHeader,savedName,savedEmail,savedContact,savedObjective,savedObjectiveData;
    String savedEducation,savedEducationData1,savedEducationData2;
    String savedProject,savedProjectData,savedTraining,savedTrainingData1,savedTrainingData2;
    String savedSkills,savedSkillsData,savedExperience,savedExperienceData,savedResponsibility;
    String savedResponsibilityData,savedCurrcActivity,savedCurrcData,savedAchievement,savedAchievementData;
    String savedStrengths,savedStrengthsData,savedInterests,savedInterestsData,savedProfile,savedProfileData;
    String savedDeclaration,savedDate,savedFooterName,savedPlace;
    /**
     * Entry passed as the serializable extra "ResumeItemDetails". It is null when the intent has
     * no such extra; the fields are then loaded from whatever the last write to those preference
     * keys left.
     */
    ResumeHistoryEntry resumeItem;
    ProgressDialog progressDialog;
    /**
     * Bound in onCreate to the layout's ids. These inputs are the only source of the form* values,
     * so edits made here reach both the store and the PDF.
     */
    EditText headerInput, nameInput, emailInput,contactInput,objectiveInput,objectiveDataInput,educationInput,
            educationDataInput1,educationDataInput2,projectInput,projectDataInput,trainingInput,trainingDataInput1,
            trainingDataInput2,skillsInput,skillsDataInput,experienceInput,experienceDataInput,responsibilityInput,
            responsibilityDataInput,currcActivityInput,currcDataInput,achievementInput,achievementDataInput,
            strengthsInput,strengthsDataInput,interestsInput,interestsDataInput,profileInput,profileDataInput,
            declarationInput,dateInput,footerNameInput,placeInput;
    /**
     * Trimmed copies of the inputs, taken on each click. They stay null until the first click,
     * which is why createPdf only gives meaningful output when called from the click handler after
     * they are set.
     */
    String formHeader,formName,formEmail,formContact,formObjective,formObjectiveData;
    String formEducation,formEducationData1,formEducationData2;
    String formProject,formProjectData,formTraining,formTrainingData1,formTrainingData2;
    String formSkills,formSkillsData,formExperience,formExperienceData,formResponsibility,formResponsibilityData;
    String formCurrcActivity,formCurrcData,formAchievement,formAchievementData;
    String formStrengths,formStrengthsData,formInterests,formInterestsData,formProfile,formProfileData;
    String formDeclaration,formDate,formFooterName,formPlace;
    Button generateButton;
    /**
     * pdfFolder is created on demand by createPdf. pdfFile is replaced on each call with a new
     * timestamped name inside that folder.
     */
    private File pdfFile,pdfFolder;
    /**
     * Used as a scratch slot: createPdf assigns a fresh b2 before each block and passes that
     * instance to table.a as its last step. No shown code touches a block again after it has been
     * passed on.
     */
    private b2 currentParagraph;
    /**
     * Created in onCreate with this activity. The click handler uses it to overwrite the stored
     * entry whose id is resumeId.
     */
    private ResumeStore resumeStore;
    /**
     * Built from the app-specific external files directory plus the res_header string resource,
     * and ends in a slash.
     */
    private String pdfFolderPath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The steps below depend on their order: the preferences are written before they are read
     * back, the inputs are bound before setText is called on them, and the template-based hiding
     * runs only after templateName has been loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById call below searches it.
        setContentView(R.layout.a_view_pdf_history);

        //for toolbar
        getSupportActionBar().setTitle("View Resume");

        //for admob
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus status)
            {

            }
        });
        // The banner request is sent right after initialize is called, without waiting for its
        // empty completion listener.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        resumeStore = new ResumeStore(this);
        //show progress dialog when pdf is prepared and saved
        progressDialog = new ProgressDialog(this);
        // The dialog is built once here and reused by every createPdf call. Because it is
        // indeterminate, it shows no progress numbers.
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please wait..Your pdf has been generated!");
        progressDialog.setIndeterminate(true);
        // Because it is not cancelable, the Back key cannot close the dialog; it stays until
        // createPdf dismisses it.
        progressDialog.setCancelable(false);
        //initialize EditText
        headerInput = findViewById(R.id.res_header);
        nameInput = findViewById(R.id.res_name);
        emailInput = findViewById(R.id.res_email_id);
        contactInput = findViewById(R.id.res_contact_no);
        objectiveInput = findViewById(R.id.res_objective);
        objectiveDataInput = findViewById(R.id.res_objective_data);
        educationInput = findViewById(R.id.res_education);
        educationDataInput1 = findViewById(R.id.res_education_data_1);
        educationDataInput2 = findViewById(R.id.res_education_data_2);
        projectInput = findViewById(R.id.res_project);
        projectDataInput = findViewById(R.id.res_project_data);
        trainingInput = findViewById(R.id.res_training);
        trainingDataInput1 = findViewById(R.id.res_training_data_1);
        trainingDataInput2 = findViewById(R.id.res_training_data_2);
        skillsInput = findViewById(R.id.res_skills);
        skillsDataInput = findViewById(R.id.res_skills_data);
        experienceInput = findViewById(R.id.res_experience);
        experienceDataInput = findViewById(R.id.res_experience_data);
        responsibilityInput = findViewById(R.id.res_experience_responsibility);
        responsibilityDataInput = findViewById(R.id.res_experience_responsibility_data);
        currcActivityInput = findViewById(R.id.res_currc_activity);
        currcDataInput = findViewById(R.id.res_currc_activity_data);
        achievementInput = findViewById(R.id.res_achevement);
        achievementDataInput = findViewById(R.id.res_achievement_data);
        strengthsInput = findViewById(R.id.res_strengths);
        strengthsDataInput = findViewById(R.id.res_strengths_data);
        interestsInput = findViewById(R.id.res_personal_interests);
        interestsDataInput = findViewById(R.id.res_personal_interests_data);
        profileInput = findViewById(R.id.res_personal_profile);
        profileDataInput = findViewById(R.id.res_personal_profile_data);
        declarationInput = findViewById(R.id.res_declaration);
        dateInput = findViewById(R.id.res_date);
        footerNameInput = findViewById(R.id.footer_res_name);
        placeInput = findViewById(R.id.res_place);
        // Each id must exist in a_view_pdf_history. findViewById returns null for an id it cannot
        // find, and the later setText, getText or setOnClickListener call on that field would then
        // throw a NullPointerException.
        generateButton = findViewById(R.id.btn_generate);

        //initialize shared preferences
        SharedPreferences pref = getSharedPreferences("Pref_Resume_itemDetails", MODE_PRIVATE);

        //History Resume Item Details & saved data in shared preferences
        resumeItem = (ResumeHistoryEntry) getIntent().getSerializableExtra("ResumeItemDetails");
        // When the extra is present, all 36 keys are overwritten, so the preference file holds the
        // item most recently opened with an extra. Without the extra, the reads below return the
        // earlier values, or empty strings if none were ever written.
        if (resumeItem != null)
        {
            SharedPreferences.Editor editor = pref.edit();
            // The id is stored as text and parsed back with Integer.parseInt on each click, so it
            // must fit in an int. For example, an id of 7 is stored under Sid as "7".
            editor.putString("Sid", String.valueOf(resumeItem.getId()));
            editor.putString("Stemplate",resumeItem.getTemplate());
            // Getter n is always stored under key Stext_n. Passing a null getter result to
            // putString removes that key, and the matching getString below then returns the empty
            // default.
            editor.putString("Stext_1", resumeItem.getText1());
            editor.putString("Stext_2", resumeItem.getText2());
            editor.putString("Stext_3", resumeItem.getText3());
            editor.putString("Stext_4", resumeItem.getText4());
            editor.putString("Stext_5", resumeItem.getText5());
            editor.putString("Stext_6", resumeItem.getText6());
            editor.putString("Stext_7", resumeItem.getText7());
            editor.putString("Stext_8", resumeItem.getText8());
            editor.putString("Stext_9", resumeItem.getText9());
            editor.putString("Stext_10", resumeItem.getText10());
            editor.putString("Stext_11", resumeItem.getText11());
            editor.putString("Stext_12", resumeItem.getText12());
            editor.putString("Stext_13", resumeItem.getText13());
            editor.putString("Stext_14", resumeItem.getText14());
            editor.putString("Stext_15", resumeItem.getText15());
            editor.putString("Stext_16", resumeItem.getText16());
            editor.putString("Stext_17", resumeItem.getText17());
            editor.putString("Stext_18", resumeItem.getText18());
            editor.putString("Stext_19", resumeItem.getText19());
            editor.putString("Stext_20", resumeItem.getText20());
            editor.putString("Stext_21", resumeItem.getText21());
            editor.putString("Stext_22", resumeItem.getText22());
            editor.putString("Stext_23", resumeItem.getText23());
            editor.putString("Stext_24", resumeItem.getText24());
            editor.putString("Stext_25", resumeItem.getText25());
            editor.putString("Stext_26", resumeItem.getText26());
            editor.putString("Stext_27", resumeItem.getText27());
            editor.putString("Stext_28", resumeItem.getText28());
            editor.putString("Stext_29", resumeItem.getText29());
            editor.putString("Stext_30", resumeItem.getText30());
            editor.putString("Stext_31", resumeItem.getText31());
            editor.putString("Stext_32", resumeItem.getText32());
            editor.putString("Stext_33", resumeItem.getText33());
            editor.putString("Stext_34", resumeItem.getText34());
            // apply writes to disk in the background but updates the in-memory values at once, so
            // the getString calls right below already see the new item.
            editor.apply();
        }
        // Reading back from preferences rather than from resumeItem lets one code path serve both
        // the extra and no-extra cases.
        resumeId = pref.getString("Sid","");
        templateName = pref.getString("Stemplate","");
        savedHeader = pref.getString("Stext_1","");
        savedName = pref.getString("Stext_2","");
        savedEmail = pref.getString("Stext_3","");
        savedContact = pref.getString("Stext_4","");
        savedObjective = pref.getString("Stext_5","");
        savedObjectiveData = pref.getString("Stext_6","");
        savedEducation = pref.getString("Stext_7","");
        savedEducationData1 = pref.getString("Stext_8","");
        savedEducationData2 = pref.getString("Stext_9","");
        savedProject = pref.getString("Stext_10","");
        savedProjectData = pref.getString("Stext_11","");
        savedTraining = pref.getString("Stext_12","");
        savedTrainingData1 = pref.getString("Stext_13","");
        savedTrainingData2 = pref.getString("Stext_14","");
        savedSkills = pref.getString("Stext_15","");
        savedSkillsData = pref.getString("Stext_16","");
        savedExperience = pref.getString("Stext_17","");
        savedExperienceData = pref.getString("Stext_18","");
        savedResponsibility = pref.getString("Stext_19","");
        savedResponsibilityData = pref.getString("Stext_20","");
        savedCurrcActivity = pref.getString("Stext_21","");
        savedCurrcData = pref.getString("Stext_22","");
        savedAchievement = pref.getString("Stext_23","");
        savedAchievementData = pref.getString("Stext_24","");
        savedStrengths = pref.getString("Stext_25","");
        savedStrengthsData = pref.getString("Stext_26","");
        savedInterests = pref.getString("Stext_27","");
        savedInterestsData = pref.getString("Stext_28","");
        savedProfile = pref.getString("Stext_29","");
        savedProfileData = pref.getString("Stext_30","");
        savedDeclaration = pref.getString("Stext_31","");
        savedDate = pref.getString("Stext_32","");
        savedFooterName = pref.getString("Stext_33","");
        savedPlace = pref.getString("Stext_34","");

        //set existing data to EditText
        if (!savedHeader.isEmpty())
        {
            // Each input is set only when its saved value is non-empty. An empty value therefore
            // leaves whatever text the layout gave that field instead of clearing it.
            headerInput.setText(savedHeader);
        }
        if (!savedName.isEmpty())
        {
            nameInput.setText(savedName);
        }
        if (!savedEmail.isEmpty())
        {
            emailInput.setText(savedEmail);
        }
        if (!savedContact.isEmpty())
        {
            contactInput.setText(savedContact);
        }
        if (!savedObjective.isEmpty())
        {
            objectiveInput.setText(savedObjective);
        }
        if (!savedObjectiveData.isEmpty())
        {
            objectiveDataInput.setText(savedObjectiveData);
        }
        if (!savedEducation.isEmpty())
        {
            educationInput.setText(savedEducation);
        }
        if (!savedEducationData1.isEmpty())
        {
            educationDataInput1.setText(savedEducationData1);
        }
        if (!savedEducationData2.isEmpty())
        {
            educationDataInput2.setText(savedEducationData2);
        }
        if (!savedProject.isEmpty())
        {
            projectInput.setText(savedProject);
        }
        if (!savedProjectData.isEmpty())
        {
            projectDataInput.setText(savedProjectData);
        }
        if (!savedTraining.isEmpty())
        {
            trainingInput.setText(savedTraining);
        }
        if (!savedTrainingData1.isEmpty())
        {
            trainingDataInput1.setText(savedTrainingData1);
        }
        if (!savedTrainingData2.isEmpty())
        {
            trainingDataInput2.setText(savedTrainingData2);
        }
        if (!savedSkills.isEmpty())
        {
            skillsInput.setText(savedSkills);
        }
        if (!savedSkillsData.isEmpty())
        {
            skillsDataInput.setText(savedSkillsData);
        }
        if (!savedExperience.isEmpty())
        {
            experienceInput.setText(savedExperience);
        }
        if (!savedExperienceData.isEmpty())
        {
            experienceDataInput.setText(savedExperienceData);
        }
        if (!savedResponsibility.isEmpty())
        {
            responsibilityInput.setText(savedResponsibility);
        }
        if (!savedResponsibilityData.isEmpty())
        {
            responsibilityDataInput.setText(savedResponsibilityData);
        }
        if (!savedCurrcActivity.isEmpty())
        {
            currcActivityInput.setText(savedCurrcActivity);
        }
        if (!savedCurrcData.isEmpty())
        {
            currcDataInput.setText(savedCurrcData);
        }
        if (!savedAchievement.isEmpty())
        {
            achievementInput.setText(savedAchievement);
        }
        if (!savedAchievementData.isEmpty())
        {
            achievementDataInput.setText(savedAchievementData);
        }
        if (!savedStrengths.isEmpty())
        {
            strengthsInput.setText(savedStrengths);
        }
        if (!savedStrengthsData.isEmpty())
        {
            strengthsDataInput.setText(savedStrengthsData);
        }
        if (!savedInterests.isEmpty())
        {
            interestsInput.setText(savedInterests);
        }
        if (!savedInterestsData.isEmpty())
        {
            interestsDataInput.setText(savedInterestsData);
        }
        if (!savedProfile.isEmpty())
        {
            profileInput.setText(savedProfile);
        }
        if (!savedProfileData.isEmpty())
        {
            profileDataInput.setText(savedProfileData);
        }
        if (!savedDeclaration.isEmpty())
        {
            declarationInput.setText(savedDeclaration);
        }
        if (!savedDate.isEmpty())
        {
            dateInput.setText(savedDate);
        }
        if (!savedFooterName.isEmpty())
        {
            footerNameInput.setText(savedFooterName);
        }
        if (!savedPlace.isEmpty())
        {
            placeInput.setText(savedPlace);
        }

        //hide experience if template=Fresher
        //hide project if template=HR Manager/Back Office/Customer Service/Librarian/ Marketing & sales/
        //Musician/Nursing/Real Estate/Retails Industry/Security Guard/Hotel Industry/Teacher
        LinearLayout expLayout = findViewById(R.id.lin_Experince);
        LinearLayout projLayout = findViewById(R.id.lin_Project);
        // The comparisons use equals, so they are exact and case-sensitive; a template named
        // "fresher" would keep the experience group visible. Only this Fresher check touches
        // expLayout.
        if (templateName.equals("Fresher"))
        {
            expLayout.setVisibility(View.GONE);
        }
        // These twelve names hide the project group on screen. createPdf tests the same twelve
        // names to leave the project section out of the file, so the two lists must change
        // together.
        if (templateName.equals("HR Manager"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Back Office"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Customer Service"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Librarian"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Marketing & sales"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Musician"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Nursing"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Real Estate"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Retails Industry"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Security Guard"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Hotel Industry"))
        {
            projLayout.setVisibility(View.GONE);
        }
        if (templateName.equals("Teacher"))
        {
            projLayout.setVisibility(View.GONE);
        }

        //click on Generate button
        generateButton.setOnClickListener(new View.OnClickListener()
        {
            // Reads every input again on each click and trims surrounding whitespace, so a field
            // holding only spaces becomes an empty string in both the store and the PDF. The
            // update reuses templateName from onCreate and parses resumeId with Integer.parseInt.
            // That call throws NumberFormatException if resumeId is empty or not a decimal int,
            // and that exception type is not among those caught below.
            @Override
            public void onClick(View v)
            {
                //gets edittext fields
                formHeader = headerInput.getText().toString().trim();
                formName = nameInput.getText().toString().trim();
                formEmail = emailInput.getText().toString().trim();
                formContact = contactInput.getText().toString().trim();
                formObjective = objectiveInput.getText().toString().trim();
                formObjectiveData = objectiveDataInput.getText().toString().trim();
                formEducation = educationInput.getText().toString().trim();
                formEducationData1 = educationDataInput1.getText().toString().trim();
                formEducationData2 = educationDataInput2.getText().toString().trim();
                formProject = projectInput.getText().toString().trim();
                formProjectData = projectDataInput.getText().toString().trim();
                formTraining = trainingInput.getText().toString().trim();
                formTrainingData1 = trainingDataInput1.getText().toString().trim();
                formTrainingData2 = trainingDataInput2.getText().toString().trim();
                formSkills = skillsInput.getText().toString().trim();
                formSkillsData = skillsDataInput.getText().toString().trim();
                formExperience = experienceInput.getText().toString().trim();
                formExperienceData = experienceDataInput.getText().toString().trim();
                formResponsibility = responsibilityInput.getText().toString().trim();
                formResponsibilityData = responsibilityDataInput.getText().toString().trim();
                formCurrcActivity = currcActivityInput.getText().toString().trim();
                formCurrcData = currcDataInput.getText().toString().trim();
                formAchievement = achievementInput.getText().toString().trim();
                formAchievementData = achievementDataInput.getText().toString().trim();
                formStrengths = strengthsInput.getText().toString().trim();
                formStrengthsData = strengthsDataInput.getText().toString().trim();
                formInterests = interestsInput.getText().toString().trim();
                formInterestsData = interestsDataInput.getText().toString().trim();
                formProfile = profileInput.getText().toString().trim();
                formProfileData = profileDataInput.getText().toString().trim();
                formDeclaration = declarationInput.getText().toString().trim();
                formDate = dateInput.getText().toString().trim();
                formFooterName = footerNameInput.getText().toString().trim();
                formPlace = placeInput.getText().toString().trim();

                //Update Resume data
                resumeStore.updateResume(new ResumeHistoryEntry(templateName,formHeader,formName,formEmail,formContact,formObjective,
                formObjectiveData,formEducation,formEducationData1,formEducationData2,formProject,formProjectData,
                formTraining,formTrainingData1,formTrainingData2,formSkills,formSkillsData,formExperience,
                formExperienceData,formResponsibility,formResponsibilityData,formCurrcActivity,formCurrcData,
                formAchievement,formAchievementData,formStrengths,formStrengthsData,formInterests,
                formInterestsData,formProfile,formProfileData,formDeclaration,formDate,formFooterName,
                formPlace),Integer.parseInt(resumeId));

                //try to create pdf
                try
                {
                    // createPdf runs only after updateResume returns, so the stored entry already
                    // holds the edited text even when building the PDF fails.
                    createPdf();
                }
                catch (FileNotFoundException e) {
                    // createPdf handles exceptions raised inside its own outer try, so these
                    // handlers only see what escapes before that try. Both handlers just print the
                    // stack trace and show the user nothing.
                    e.printStackTrace();
                } catch (k e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //back pressed on toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar home item starts MainActivity with a slide animation and does not call
        // finish on this activity. Any other item goes straight to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }

    //method to create Pdf
    public void createPdf() throws FileNotFoundException, k {
        //show progress dialog while pdf is prepared and saved
        progressDialog.show();

        //define folder path where pdf will be saved
        pdfFolderPath = getExternalFilesDir(null) + "/" + getString(R.string.res_header) + "/";
        // createPdf takes its text from the form* fields and templateName, and shows the dialog
        // before any file work. The folder is the app-specific external files directory followed
        // by the res_header string; for a res_header value of Resume, the files go into a folder
        // named Resume inside that directory.
        pdfFolder = new File(pdfFolderPath);
        // mkdirs also creates any missing parent folders. The PDF file is then created inside this
        // folder further down.
        if (!pdfFolder.exists()) {
            pdfFolder.mkdirs();
        }

        // Create a new PDF document
        j document = new j(d0.k);

        // Anything thrown inside this outer try, including a FileNotFoundException from opening
        // the output stream, ends in the catch at the bottom. Such exceptions therefore do not
        // reach the click handler.
        try {
            Log.e("PDFCreator", "PDF Path: " + pdfFolderPath);
            //for timestamp
            DateFormat timestampFormat = DateFormat.getDateTimeInstance();
            // The timestamp uses the device's default locale and date-time style, so the file name
            // can contain spaces, commas or colons depending on the locale. Two calls whose
            // timestamps format to the same text produce the same name, and FileOutputStream then
            // replaces the earlier file.
            String timestamp = timestampFormat.format(new Date());

            //pdf file name with timestamp
            pdfFile = new File(pdfFolder, getString(R.string.res_header) + "(" + timestamp + ")" + ".pdf");

            // Opening the FileOutputStream creates or truncates pdfFile before any content exists.
            // The stream and the document go to i3.a0 before document.b() is called.
            i3.a0(document, new FileOutputStream(pdfFile));

            //start pdf
            document.b();

            //create a table with 2 columns
            f2 table = new f2(2);

            //set table layout width
            table.v0(100);

            //set column widths of the table
            table.w0(new float[]{50, 50});

            //set padding of the table
            table.s0(0);
            table.r0(0);

            //blank paragraph will be invisible
            currentParagraph = new b2();
            // Every block below follows one pattern: a new b2, an optional x0(2), R with 0 or 2,
            // then an e0 holding one form string and one o style, f0 with 0, 1 or 2, b0 to attach
            // the e0, and finally table.a to append the b2. This first b2 gets no e0 and is
            // appended before any text.
            currentParagraph.x0(2);
            currentParagraph.R(0);
            table.a(currentParagraph);

            //define color, size and alignment of all required texts
            d lightGrey = d.e;

            // The four o styles share TIMES_ROMAN and lightGrey, which is d.e, and differ in size
            // and third argument. The header uses 24 with 4; section titles use 20, the name,
            // contact and closing lines use 16, and section data uses 14, each of these with 0.
            try {
                //heading text style
                o headingFont = new o(o.b_2.TIMES_ROMAN,24.0f,4,lightGrey);

                //title text style
                o titleFont = new o(o.b_2.TIMES_ROMAN,20.0f,0,lightGrey);

                //name text style
                o nameFont = new o(o.b_2.TIMES_ROMAN,16.0f,0,lightGrey);

                //all text data style
                o dataFont = new o(o.b_2.TIMES_ROMAN,14.0f,0,lightGrey);

                //new paragraph will be added
                currentParagraph = new b2();
                // Header, name, email and contact are printed for every template, in that order,
                // with no section title above them.
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add header text
                e0 text = new e0(formHeader, headingFont);

                //alignment of the header text
                text.f0(1);
                // The header is the only e0 given f0(1). Every other block passes 0, except the
                // footer name, which passes 2.
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add name
                text = new e0(formName, nameFont);

                //alignment of the name text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add email
                text = new e0(formEmail, nameFont);

                //alignment of the email text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add contact
                text = new e0(formContact, nameFont);

                //alignment of the contact text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                // Section titles differ from their data blocks in two ways: R gets 2 instead of 0,
                // and U(3), C0(10) and T(lightGrey) are called on the b2. The objective title
                // calls b0 before those three calls, while the education and training titles call
                // it after; either way all calls act on the same b2.
                currentParagraph.R(2);

                //add objective title
                text = new e0(formObjective, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add objective data
                text = new e0(formObjectiveData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add education title
                text = new e0(formEducation, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                // The two education data blocks, the two training data blocks, the date and the
                // footer name skip x0(2), unlike the other blocks. formEducationData1 and
                // formEducationData2 each get their own b2.
                currentParagraph.R(0);

                //add education data
                text = new e0(formEducationData1, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.R(0);

                //add education data
                text = new e0(formEducationData2, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //check if template is not HR Manager/Back Office/Customer Service/Librarian/ Marketing & sales/
                //Musician/Nursing/Real Estate/Retails Industry/Security Guard/Hotel Industry/Teacher
                //then add project
                if (!templateName.equals("HR Manager")&& !templateName.equals("Back Office")&&
                        !templateName.equals("Customer Service")&& !templateName.equals("Librarian")&&
                        !templateName.equals("Marketing & sales")&& !templateName.equals("Musician")&&
                        !templateName.equals("Nursing")&& !templateName.equals("Real Estate")&&
                        !templateName.equals("Retails Industry")&& !templateName.equals("Security Guard")&&
                        !templateName.equals("Hotel Industry")&& !templateName.equals("Teacher"))
                {
                    //new paragraph will be added
                    currentParagraph = new b2();
                    // Reached only for templates outside the twelve names that hide lin_Project in
                    // onCreate. For example, Teacher skips the project title and data, while
                    // Fresher keeps them.
                    currentParagraph.x0(2);
                    currentParagraph.R(2);

                    //add project title
                    text = new e0(formProject, titleFont);

                    //alignment of the text
                    text.f0(0);
                    currentParagraph.b0(text);
                    currentParagraph.U(3);
                    currentParagraph.C0(10);
                    currentParagraph.T(lightGrey);
                    table.a(currentParagraph);

                    //new paragraph will be added
                    currentParagraph = new b2();
                    currentParagraph.x0(2);
                    currentParagraph.R(0);

                    //add project data
                    text = new e0(formProjectData, dataFont);

                    //alignment of the text
                    text.f0(0);
                    currentParagraph.b0(text);
                    table.a(currentParagraph);
                }

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add training title
                text = new e0(formTraining, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.R(0);

                //add training data
                text = new e0(formTrainingData1, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.R(0);

                //add training data
                text = new e0(formTrainingData2, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add skills title
                text = new e0(formSkills, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add skills data
                text = new e0(formSkillsData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //check if template is not Fresher then do these
                if (!templateName.equals("Fresher")) {
                    //new paragraph will be added
                    currentParagraph = new b2();
                    // Fresher drops the experience and responsibility blocks together, matching
                    // the onCreate check that hides lin_Experince. Every other template, Musician
                    // included, prints the experience title and data.
                    currentParagraph.x0(2);
                    currentParagraph.R(2);

                    //add experience title
                    text = new e0(formExperience, titleFont);

                    //alignment of the text
                    text.f0(0);
                    currentParagraph.b0(text);
                    currentParagraph.U(3);
                    currentParagraph.C0(10);
                    currentParagraph.T(lightGrey);
                    table.a(currentParagraph);

                    //new paragraph will be added
                    currentParagraph = new b2();
                    currentParagraph.x0(2);
                    currentParagraph.R(0);

                    //add experience data
                    text = new e0(formExperienceData, dataFont);

                    //alignment of the text
                    text.f0(0);
                    currentParagraph.b0(text);
                    table.a(currentParagraph);

                    //check if template is not Musician then do these
                    if (!templateName.equals("Musician")) {
                        //new paragraph will be added
                        currentParagraph = new b2();
                        // Musician is the only name that keeps experience but drops the
                        // responsibility pair. onCreate has no matching check for this case, and
                        // the click handler still reads and stores both responsibility values for
                        // Musician. The responsibility heading uses titleFont but passes 0 to R
                        // and makes none of the U, C0 or T calls.
                        currentParagraph.x0(2);
                        currentParagraph.R(0);

                        //add experience responsibility
                        text = new e0(formResponsibility, titleFont);

                        //alignment of the text
                        text.f0(0);
                        currentParagraph.b0(text);
                        table.a(currentParagraph);

                        //new paragraph will be added
                        currentParagraph = new b2();
                        currentParagraph.x0(2);
                        currentParagraph.R(0);

                        //add responsibility data
                        text = new e0(formResponsibilityData, dataFont);

                        //alignment of the text
                        text.f0(0);
                        currentParagraph.b0(text);
                        table.a(currentParagraph);
                    }
                }

                //new paragraph will be added
                currentParagraph = new b2();
                // The sections from here to profile are printed for every template:
                // extra-curricular, achievement, strengths, interests and profile, each as a title
                // block followed by one data block.
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add extra-curricular activities title
                text = new e0(formCurrcActivity, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add extra-curricular activities data
                text = new e0(formCurrcData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add achievement title
                text = new e0(formAchievement, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add achievement data
                text = new e0(formAchievementData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add strengths title
                text = new e0(formStrengths, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add strengths data
                text = new e0(formStrengthsData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add interests title
                text = new e0(formInterests, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add interests data
                text = new e0(formInterestsData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(2);

                //add profile title
                text = new e0(formProfile, titleFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                currentParagraph.U(3);
                currentParagraph.C0(10);
                currentParagraph.T(lightGrey);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add profile data
                text = new e0(formProfileData, dataFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                // The closing blocks (declaration, date, footer name and place) use the 16-point
                // nameFont style rather than the data style, and none of them gets the title
                // calls.
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add declaration
                text = new e0(formDeclaration, nameFont);

                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.R(0);

                //add date
                text = new e0(formDate, nameFont);
                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.R(0);

                //add name
                text = new e0(formFooterName, nameFont);
                //alignment of the text
                text.f0(2);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //new paragraph will be added
                currentParagraph = new b2();
                currentParagraph.x0(2);
                currentParagraph.R(0);

                //add place
                text = new e0(formPlace, nameFont);
                //alignment of the text
                text.f0(0);
                currentParagraph.b0(text);
                table.a(currentParagraph);

                //add full data on the page
                document.a(table);
                // document.a receives the table only once, after every block has been appended
                // above. The dialog is then dismissed on this success path.
                progressDialog.dismiss();

                //open new activity
                startActivity(new Intent(this, PdfFile.class));
                // Only the success path starts PdfFile. startActivity runs before the finally
                // block closes the document, and neither handler below starts any activity.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } catch (k e) {
                // A k thrown while the blocks are built is logged under the PDFCreator tag and
                // closes the dialog. The partly written file stays in the folder.
                Log.e("PDFCreator", "DocumentException:" + e);
                progressDialog.dismiss();
            } finally {
                // close runs on success and on failure, after the dialog has been dismissed and,
                // on success, after startActivity.
                document.close();
            }
        }
        catch (Exception e)
        {
            // Catches anything else raised inside the outer try, including an exception thrown by
            // close in the finally block. It prints the exception and dismisses the dialog, which
            // may already have been dismissed.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
