/*
 * Lists four input actions: start or stop an input session, and show or hide the keyboard.
 */
package unnamed;

public enum InputAction
{
    StartInput, 
    StopInput, 
    ShowKeyboard, 
    HideKeyboard;
}
