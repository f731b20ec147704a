package app.photo;

/**
 * Marks the screen that hosts the photo sources (ImagesActivity) and receives the photo they pick;
 * the photo fragments keep it as photoRepository when they attach.
 */
public interface PhotoRepository {
}
