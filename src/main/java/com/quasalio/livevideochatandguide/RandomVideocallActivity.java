/*
 * Keeps the single held Camera in the camera field, which onCreate, switchCamera, releaseCamera
 * and onResume all read or replace; each newly opened camera is passed to cameraPreview. The
 * "random" extra picks the raw video. The audio button toggles audioMuted and its icon, while the
 * speaker button sets STREAM_MUSIC volume and swaps its icon. A switch needs the held camera
 * released first, so onClick calls releaseCamera before switchCamera.
 */
package com.quasalio.livevideochatandguide;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import f.l_2;

import util.CameraPreview;

/**
 * Plays one of four bundled videos while showing a camera preview. The video ending, the end
 * button and back all release the camera and go to ChooseToTokGuideActivity.
 */
public class RandomVideocallActivity extends l_2 implements View.OnClickListener {

    public ImageView audioButton, speakerButton, endCallButton, switchCameraButton, contactButton;
    public LinearLayout previewContainer;
    public VideoView videoView;
    public String videoUri;
    public AudioManager audioManager;
    public int speakerToggleCount;
    /**
     * switchCamera flips this only when it finds a camera with the other facing; with no match it
     * keeps its value.
     */
    public boolean usingFrontCamera = true;
    public Boolean audioMuted = false;
    public Camera camera;
    public CameraPreview cameraPreview;
    public int randomIndex;
    /**
     * Holds the first camera opened in onCreate; later code reads and releases camera instead.
     */
    public Camera initialCamera;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_videocall);

        // Defaults to 0 when the extra is absent; GifActivity sends 1 to 4.
        randomIndex = getIntent().getIntExtra("random", 0);

        audioButton = findViewById(R.id.iv_audio);
        audioButton.setOnClickListener(this);

        speakerButton = findViewById(R.id.iv_speaker);
        speakerButton.setOnClickListener(this);

        endCallButton = findViewById(R.id.iv_end);
        endCallButton.setOnClickListener(this);

        switchCameraButton = findViewById(R.id.iv_camera);
        switchCameraButton.setOnClickListener(this);

        contactButton = findViewById(R.id.iv_contact);
        contactButton.setOnClickListener(this);

        videoView = findViewById(R.id.vv_videoview);
        previewContainer = findViewById(R.id.cPreview);
        previewContainer.setOnClickListener(this);

        audioMuted = false;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
        // The count starts at 0, which is even, so the first speaker tap mutes. Parity of this
        // count is the speaker state.


        if (randomIndex == 1) {
            // Each branch builds an android.resource URI from the package name and a raw resource
            // id, for example index 2 selects R.raw.video2.
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video;
        } else if (randomIndex == 2) {
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video2;
        } else if (randomIndex == 3) {
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video3;
        } else if (randomIndex == 4) {
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video4;
        }

        videoView.setVideoURI(Uri.parse(videoUri));
        videoView.start();

        // Opens camera id 1, or id 0 on a device with one camera; switchCamera picks by facing.
        initialCamera = Camera.open(Camera.getNumberOfCameras() > 1 ? 1 : 0);
        camera = initialCamera;
        // The 90 degree rotation suits a portrait screen.
        camera.setDisplayOrientation(90);
        cameraPreview = new CameraPreview(this, camera);
        previewContainer.addView(cameraPreview);


        // Reaching the end of the video takes the back path: the camera is released,
        // ChooseToTokGuideActivity opens, and this activity finishes.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onBackPressed();
            }
        });
    }

    /**
     * Scans camera ids in order and opens the first whose facing is opposite to the current one.
     * If none matches, newCamId stays -1, nothing opens, and camera stays null after the release
     * onClick did.
     */
    public void switchCamera() {
        if (usingFrontCamera) {
            int newCamId = -1;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0, N = Camera.getNumberOfCameras(); i < N; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    newCamId = i;
                    usingFrontCamera = false;
                    break;
                }
            }
            if (newCamId >= 0) {
                camera = Camera.open(newCamId);
                camera.setDisplayOrientation(90);
                // cameraPreview receives every newly opened camera through setCamera.
                cameraPreview.setCamera(camera);
            }
        } else {
            int newCamId = -1;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0, N = Camera.getNumberOfCameras(); i < N; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    newCamId = i;
                    usingFrontCamera = true;
                    break;
                }
            }
            if (newCamId >= 0) {
                camera = Camera.open(newCamId);
                camera.setDisplayOrientation(90);
                cameraPreview.setCamera(camera);
            }

        }
    }

    public void onBackPressed() {
        // Releasing first frees the camera before the next activity starts.
        releaseCamera();
        startActivity(new Intent(getApplicationContext(), ChooseToTokGuideActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_audio:
                if (audioMuted) {
                    audioMuted = false;
                    audioButton.setImageResource(R.drawable.audio);
                } else {
                    audioMuted = true;
                    audioButton.setImageResource(R.drawable.audio_mute);
                }
                break;
            case R.id.iv_speaker:
                // Worked example: count 0 is even, so volume goes to 0 and count becomes 1; the
                // next tap sees 1, which is odd, so volume goes back to 100 and count becomes 2.
                if (speakerToggleCount % 2 == 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    speakerToggleCount = speakerToggleCount + 1;
                    speakerButton.setImageResource(R.drawable.speaker_off);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    speakerToggleCount = speakerToggleCount + 1;
                    speakerButton.setImageResource(R.drawable.speacker);
                }
                break;
            case R.id.cPreview:

                break;
            case R.id.iv_camera:
                // With a single camera there is nothing to switch to, so the held camera is left
                // open.
                if (Camera.getNumberOfCameras() > 1) {
                    releaseCamera();
                    switchCamera();
                }
                break;
            case R.id.iv_contact:
                Toast.makeText(this, "Currenty Not Available Group Video", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_end:
                onBackPressed();
                break;
        }
    }

    public void releaseCamera() {
        // Does nothing when camera is already null, so repeated calls have no effect. Setting
        // camera to null is what onResume tests before reopening.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * When no camera is held, reopens camera id 1 (id 0 with one camera) for cameraPreview.
     */
    public void onResume() {

        super.onResume();
        // camera is null here when a release was not followed by a successful open, for example
        // after a switch found no camera with the wanted facing.
        if (camera == null) {
            camera = Camera.open(Camera.getNumberOfCameras() > 1 ? 1 : 0);
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            Log.d("nu", "null");
        } else {
            Log.d("nu", "no null");
        }
    }
}
