/*
 * Maps an uploaded file stored as base64 text in table archivo, together with its name and
 * extension. Deleting the entity through Hibernate does not remove the row; it marks the row
 * inactive, and entity reads leave inactive rows out.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql="UPDATE archivo SET activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name="archivo")
public class Archivo extends BaseEntity {

    @Column(name = "nombre")
    private String nombre;
    /**
     * LONGTEXT lets the column hold long base64 strings that a default string column length could
     * not fit.
     */
    @Column(name = "contenido_b64", columnDefinition = "LONGTEXT")
    private String contenido_b64;
    @Column(name = "extension")
    private String extension;

    public Archivo() {
    }

    public Archivo(String nombre, String contenido_b64, String extension){
        this.nombre = nombre;
        this.contenido_b64 = contenido_b64;
        this.extension = extension;
    }

    public String getNombre() {
        return nombre;
    }

    public String getContenido_b64() {
        return contenido_b64;
    }

    public String getExtension() {
        return extension;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setContenido_b64(String contenido_b64) {
        this.contenido_b64 = contenido_b64;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Prints the whole encoded content, so the text grows with the size of the file.
        return "Archivo(" +
                "nombre=" + getNombre() +
                ", contenido_b64=" + getContenido_b64() +
                ", extension=" + getExtension() +
                ')';
    }
}
