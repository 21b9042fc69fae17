/*
 * Dialog that sends a request with a text note, a voice note, or both. Holding the microphone
 * records AAC audio into one cache file. Releasing it stops the recording and swaps the record
 * controls for the playback ones. Sending with a recording asks the view model to convert it to
 * MP3, and the send happens once liveDataConvertd delivers. Without a recording only the note is
 * sent. The request's LiveData drives the loader, the success layout with its timed dismiss, and
 * the error text.
 */
package net.telteria.doctorapp.views.education.requestNewContent

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.io.File
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.RequestNewContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import telteria.apps.services.retrofit.model.Status

/**
 * Asks Telteria for new content: a written note and/or a voice note, recorded while the
 * microphone is held, played back, deleted, and sent as MP3.
 */
class RequestNewContent : DialogFragment() {

    private val requestNewContentViewModel: RequestNewContentViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView. Code run from listeners and callbacks
     * reaches it through safe calls.
     */
    private var binding: RequestNewContentBinding? = null
    /**
     * Non-null only while a recording is running.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Non-null from the first play until playback completes, the recording is deleted, a new
     * recording starts, or the view is destroyed.
     */
    private var player: MediaPlayer? = null
    /**
     * Set as soon as recording starts. It becomes null when the stop fails or the user deletes the
     * recording.
     */
    private var recording: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RequestNewContentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        showRecording(false)
        b.close.setOnClickListener { dismiss() }
        // Returning true consumes every event, so the press is followed through to ACTION_UP here.
        // ACTION_CANCEL also stops, so a gesture taken by another view does not leave the recorder
        // running.
        b.micorphone.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecording()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecording()
            }
            true
        }
        b.playPause.setOnClickListener { playOrPause() }
        b.delete.setOnClickListener {
            // The player is released before the file is deleted, then the record controls come
            // back.
            releasePlayer()
            recording?.delete()
            recording = null
            showRecording(false)
        }
        b.submit.setOnClickListener { send() }
        // Both buttons run the same send.
        b.send.setOnClickListener { send() }

        requestNewContentViewModel.liveDataConvertd.observe(viewLifecycleOwner) { mp3 ->
            // A failed conversion sends the note alone.
            requestNewContentViewModel.sendRequestNewContent(mp3, message())
        }
        requestNewContentViewModel.requestNewContentLiveData.observe(viewLifecycleOwner) {
            // The loader shows only while the request is LOADING.
            b.loaderView.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    b.successLayout.visibility = View.VISIBLE
                    // Dismisses after 1500 ms, but only if the fragment is still added, since the
                    // user may have closed it already.
                    b.root.postDelayed({ if (isAdded) dismiss() }, 1500)
                }
                // A null error message clears the text.
                Status.ERROR -> b.message.text = it.message ?: ""
                else -> Unit
            }
        }
    }

    /**
     * The note, trimmed, or null when it is blank. For example, "  " gives null.
     */
    private fun message() = binding?.notes?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    private fun send() {
        val file = recording
        // Neither a recording nor a note, so only the empty-request message is shown.
        if (file == null && message() == null) {
            binding?.message?.text = getString(R.string.request_new_content_empty)
            return
        }
        binding?.loaderView?.visibility = View.VISIBLE
        // Conversion path. The actual send runs in the liveDataConvertd observer once the MP3 is
        // ready.
        if (file != null) requestNewContentViewModel.convertFileToMP3(requireActivity(), file.absolutePath)
        else requestNewContentViewModel.sendRequestNewContent(null, message())
    }

    private fun startRecording() {
        // Stops playback first. Every recording writes to the same cache file, replacing the
        // previous one.
        releasePlayer()
        val file = File(requireContext().cacheDir, "request_new_content.m4a")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        // Set only after start() returns, so the file is not kept if preparing or starting throws.
        recording = file
    }

    private fun stopRecording() {
        // Returns when no recording is running, for example a second UP.
        val r = recorder ?: return
        // Cleared before stop, so neither a later UP nor onDestroyView releases this recorder
        // again.
        recorder = null
        try {
            // stop() throws a RuntimeException when the press was too short. The catch then drops
            // the file and leaves the record controls showing.
            r.stop()
            showRecording(true)
        } catch (e: RuntimeException) {
            // Released too soon for anything to be recorded.
            recording = null
        } finally {
            // Released whether or not stop succeeded.
            r.release()
        }
    }

    private fun playOrPause() {
        // Play does nothing until something has been recorded.
        val file = recording ?: return
        val current = player
        if (current != null) {
            // An existing player only toggles between pause and resume.
            if (current.isPlaying) current.pause() else current.start()
            return
        }
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            prepare()
            // MediaPlayer reports duration in milliseconds, so the seekbar's range is the clip
            // length in milliseconds.
            binding?.seekbar?.max = duration
            // On completion the player is released and the seekbar reset. The next press builds a
            // new player from the file.
            setOnCompletionListener { releasePlayer() }
            start()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        binding?.seekbar?.progress = 0
    }

    private fun showRecording(recorded: Boolean) {
        // The playback and record controls always show opposite each other.
        binding?.playView?.visibility = if (recorded) View.VISIBLE else View.GONE
        binding?.recordView?.visibility = if (recorded) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Releases a recorder or player still active when the view goes. The binding is nulled
        // because the fragment can outlive its view.
        recorder?.release()
        recorder = null
        releasePlayer()
        binding = null
        super.onDestroyView()
    }
}
