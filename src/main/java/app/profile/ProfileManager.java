/*
 * Keeps the active user profile and persists profile changes through two stores: the repository
 * holds each profile's data and directory, and the index keeps profiles.xml with one id/name entry
 * per profile and a "current" attribute. currentProfile is the shared state, so createProfile or
 * selectProfile must run first; every other method reads it through getCurrentProfile, which
 * throws while it is null. Index updates read the whole profiles.xml, change it in memory and
 * write it back.
 */
package app.profile;

import lambdas.SequenceStep;

import base.XmlIo;

import kotlin.jvm.internal.Intrinsics;

import xml.XmlAttribute;
import xml.XmlElement;

import solnenor.data.Messages;

import content.ContentInfoHolder;

import observe.BaseStack;

import util.Assertions;

import model.GameSetting;

import ui.window.Errors;

import sequences.Sequences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ProfileManager extends BaseStack {

   @NotNull
   public final File profilesDir;
   @NotNull
   public final ProfileStore profileRepository;
   @NotNull
   public final ProfileStore profileIndex;
   @Nullable
   public ProfileData currentProfile;

   public ProfileManager(@NotNull File profilesDir, @NotNull ProfileStore profileRepository, @NotNull ProfileStore profileIndex) {
      super(1);
      this.profilesDir = profilesDir;
      this.profileRepository = profileRepository;
      this.profileIndex = profileIndex;
      // A non-writable profiles directory fails construction at once through Errors.fail instead
      // of on the first save.
      if (!this.profilesDir.canWrite()) {
         Errors.fail("profiles dir cannot write");
         throw null;
      }
   }

   public final void createProfile(@NotNull String name) {
      ProfileStore index = this.profileIndex;
      index.getClass();
      // The index file must already exist; otherwise Assertions.fail is called and no profile is
      // created.
      if (!(new File(index.baseDir, "profiles.xml")).exists()) {
         Assertions.fail("Check failed.");
      } else {
         ProfileStore repository = this.profileRepository;
         // Used ids come from a fresh ProfileStore over the repository's base directory, not from
         // the index file.
         ArrayList usedIds = (new ProfileStore(repository.baseDir)).listProfileIds();
         // take the first candidate id that no stored profile uses yet
         Iterator candidates = Sequences.generate(1, new SequenceStep(4)).iterator();
         Object candidate;
         do {
            // If the generated sequence ends before a free id turns up, creation stops with
            // NoSuchElementException.
            if (!candidates.hasNext()) {
               throw new NoSuchElementException("Sequence contains no element matching the predicate.");
            }

            candidate = candidates.next();
         } while(usedIds.contains(((Number)candidate).intValue()));

         int id = ((Number)candidate).intValue();
         // currentProfile is set before anything is written, so if writing games.xml fails below,
         // it already holds the new profile while the repository and index do not.
         this.currentProfile = new ProfileData(id, name, new ContentInfoHolder(new int[ProfileConfig.DEFAULT.items.length]));
         EnumMap flags = this.getCurrentProfile().gameSettings.flagMap;
         // New profiles start with markRowColumn enabled and slot 5 of the value array set, which
         // needs ProfileConfig.DEFAULT.items to have at least six entries.
         boolean markEnabled = true;
         flags.put(GameSetting.markRowColumn, markEnabled);
         ((int[])((ContentInfoHolder)this.getCurrentProfile().values).data)[5] = 5999;
         ProfileData profile = this.getCurrentProfile();
         // The profile's directory, its games folder and a games.xml with an empty "games" root
         // are created before the profile itself is saved.
         File profileDir = repository.profileDir(profile.id);
         profileDir.mkdir();
         (new File(profileDir, "games")).mkdir();
         File gamesFile = new File(profileDir, "games.xml");

         try {
            (new XmlIo(4)).write(new XmlElement("games"), gamesFile);
         } catch (IOException e) {
            // Write failures become IllegalStateException, leaving the directories in place while
            // the profile is neither saved nor listed.
            throw new IllegalStateException("Invalid Profile", e);
         }

         repository.saveProfile(profile);
         ProfileData created = this.getCurrentProfile();
         // The new entry is appended and "current" is pointed at it in the same rewrite, so the
         // new profile also becomes the selected one.
         XmlElement root = index.readProfilesXml();
         XmlElement entry = new XmlElement("profile");
         int createdId = created.id;
         entry.addAttribute(new XmlAttribute("id", String.valueOf(createdId)));
         entry.addAttribute(new XmlAttribute("name", created.name));
         root.children.add(entry);
         root.setAttribute(new XmlAttribute("current", String.valueOf(createdId)));
         index.writeProfilesXml(root);
      }
   }

   @NotNull
   public final ProfileData getCurrentProfile() {
      ProfileData profile = this.currentProfile;
      if (profile == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
         throw null;
      } else {
         return profile;
      }
   }

   public final File getProfileDir() {
      // Computed on each call from the current profile's id, so the result follows selectProfile.
      return new File(this.profilesDir.getAbsolutePath(), Messages.concat("profile_", this.getCurrentProfile().id));
   }

   /**
    * Persists whatever name the current profile already holds: it saves the profile, then copies
    * the name onto every index entry with the same id, and with no matching entry the file is
    * rewritten unchanged.
    */
   public final void renameCurrentProfile() {
      ProfileStore repository = this.profileRepository;
      ProfileData saved = this.getCurrentProfile();
      repository.saveProfile(saved);
      ProfileData profile = this.getCurrentProfile();
      ProfileStore index = this.profileIndex;
      index.getClass();
      XmlElement root = index.readProfilesXml();
      Iterator entries = root.children.iterator();

      while(entries.hasNext()) {
         XmlElement entry = (XmlElement)entries.next();
         if (Messages.getIntAttribute(entry, "id") == profile.id) {
            entry.setAttribute(new XmlAttribute("name", profile.name));
         }
      }

      index.writeProfilesXml(root);
   }

   /**
    * Saves to the repository right away, unlike setCurrentFlag.
    */
   public final void setCurrentSlot(int id) {
      this.getCurrentProfile().currentGame = id;
      this.profileRepository.saveProfile(this.getCurrentProfile());
   }

   /**
    * Changes memory only; the flag reaches the repository when a later call, such as
    * setCurrentSlot, saves the profile.
    */
   public final void setCurrentFlag(boolean flag) {
      this.getCurrentProfile().gameSettings.currentFlag = flag;
   }

   /**
    * Listeners are notified through setValue only after the newly loaded profile is in place.
    */
   public final void selectProfile(int id) {
      // Loading happens first, so if it throws, neither currentProfile nor the index changes.
      this.currentProfile = this.profileRepository.loadProfile(id);
      ProfileStore index = this.profileIndex;
      XmlElement root = index.readProfilesXml();
      // Only the "current" attribute changes; the entries are left as they are.
      root.setAttribute(new XmlAttribute("current", String.valueOf(id)));
      index.writeProfilesXml(root);
      this.setValue(this);
   }
}
