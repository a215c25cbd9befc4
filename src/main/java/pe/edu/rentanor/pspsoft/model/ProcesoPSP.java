/*
 * Maps one PSP process to its Ciclo and Especialidad, a QA record it owns, and a start and end
 * date. Related objects load eagerly with it. Soft deletion replaces DELETE with an update that
 * sets activo to 0, and queries skip inactive rows. Paso points back to this entity through its
 * id_procesopsp column.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "ProcesoPSP")
@SQLDelete(sql="update procesopsp set activo = 0 where id = ?")
@Where(clause="activo = 1")
public class ProcesoPSP extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_ciclo")
    private Ciclo ciclo;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_especialidad")
    private Especialidad especialidad;

    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_qa")
    private QA qa;

    /**
     * Nothing here checks that fecha_inicio comes before fecha_fin, and either date may be null.
     */
    @Column(name="fecha_inicio")
    private Date fecha_inicio;

    @Column(name="fecha_fin")
    private Date fecha_fin;

    /**
     * This is the only constructor, so a new process gets its values through the setters.
     */
    public ProcesoPSP() {
    }

    public Ciclo getCiclo() {
        return ciclo;
    }

    public Especialidad getEspecialidad() {
        return especialidad;
    }

    public QA getQa() {
        return qa;
    }

    public Date getFecha_inicio() {
        return fecha_inicio;
    }

    public Date getFecha_fin() {
        return fecha_fin;
    }

    public void setCiclo(final Ciclo ciclo) {
        this.ciclo = ciclo;
    }

    public void setEspecialidad(final Especialidad especialidad) {
        this.especialidad = especialidad;
    }

    public void setQa(final QA qa) {
        this.qa = qa;
    }

    public void setFecha_inicio(final Date fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public void setFecha_fin(final Date fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

    @Override
    public String toString() {
        return "ProcesoPSP(ciclo=" + this.getCiclo() + ", especialidad=" + this.getEspecialidad() + ", qa=" + this.getQa() + ", fecha_inicio=" + this.getFecha_inicio() + ", fecha_fin=" + this.getFecha_fin() + ")";
    }
}
